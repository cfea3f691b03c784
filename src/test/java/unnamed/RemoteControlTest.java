package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;

public class RemoteControlTest {
    static String call(CommandHandler page, int offset, String... args) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        page.execute(args, offset, new RequestHandler(out));
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void namedSettingIsSetAndListedAsKeyValueLines() {
        ConfigStore.setProperty("remote.key", "v1");
        RemoteControl setting = new RemoteControl();
        assertTrue(call(setting, 2, "", "", "remote.key", "", "v2").startsWith("HTTP/1.0 200"));
        assertEquals("v2", ConfigStore.getProperty("remote.key"));
        assertTrue(call(setting, 2, "", "", "no.such.key", "", "x").startsWith("HTTP/1.0 404"));
        String list = call(new ListPropertiesCommand(new ConfigRegistry()), 2, "", "", "");
        assertTrue(list, list.contains("remote.key=v2\n"));
    }

    @Test
    public void unknownSessionNameIsRefused() {
        assertTrue(call(new NameIndexPage(), 2, "", "", "nobody").startsWith("HTTP/1.0 404"));
        assertTrue(call(new NameIndexPage(), 2, "", "").startsWith("HTTP/1.0 200"));
    }

    @Test(timeout = 30000)
    public void channelPageListsTheSessionsItems() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(() -> App.open());
        Application app = App.getCurrentApplication();
        ConfigFile2 profile = new ConfigFile2();
        profile.sourcePath = "remote-test";
        app.setProfile(profile);
        app.getNode("carol");
        String page = call(new CommandHandler6(), 4, "", "", "remote-test", "");
        assertTrue(page, page.startsWith("HTTP/1.0 200") && page.contains("carol"));
        assertTrue(call(new NameIndexPage(), 2, "", "").contains("remote-test"));
    }

    static String get(int port, String path) throws Exception {
        try (Socket socket = new Socket("localhost", port)) {
            socket.getOutputStream().write(("GET " + path + " HTTP/1.0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            InputStream in = socket.getInputStream();
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test(timeout = 10000)
    public void serverSendsFilesOnlyFromBelowTheWorkingDirectory() throws Exception {
        int port = new Repository().start(0);
        File file = File.createTempFile("remote", ".txt", new File("."));
        file.deleteOnExit();
        FileUtil.writeString(file, "served");
        String answer = get(port, "/" + file.getCanonicalPath());
        file.delete();
        assertTrue(answer, answer.startsWith("HTTP/1.0 200") && answer.endsWith("served"));
        assertTrue(get(port, "/" + new File("/etc/hostname").getPath()).startsWith("HTTP/1.0 404"));
        assertTrue(get(port, "/" + new File("../../etc/hostname").getPath()).startsWith("HTTP/1.0 404"));
    }
}
