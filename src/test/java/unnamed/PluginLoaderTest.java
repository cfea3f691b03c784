package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.Test;

public class PluginLoaderTest {

    @Test
    public void eachVisibleFileOfThePluginFolderIsLoaded() throws IOException {
        File dir = File.createTempFile("plugins", "");
        dir.delete();
        dir.mkdirs();
        File plugin = new File(dir, "plugin.jar");
        File hidden = new File(dir, ".hidden.jar");
        plugin.createNewFile();
        hidden.createNewFile();
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        AppSettings.setProperty("", dir.getPath() + "/");
        try {
            PluginLoader.init();
        } finally {
            AppSettings.setProperty("", new File(System.getProperty("user.home"), ".jalroLin").getPath() + "/");
            System.setErr(err);
        }
        // the plug-in's class is not in the file: the file is named in the report
        assertTrue(captured.toString().contains(plugin.getPath()));
        assertFalse(captured.toString().contains(hidden.getPath()));
    }
}
