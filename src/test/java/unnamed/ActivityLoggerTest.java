package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ActivityLoggerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sessionLogEntriesAreAppendedToTheSessionsFile() throws Exception {
        AppSettings.setProperty("", tmp.getRoot().getPath() + "/");
        ClientContext context = new ClientContext() {
            @Override
            public AbstractDocumentManager createFactory() {
                return null;
            }

            @Override
            public Settings getSettings() {
                return Settings.empty();
            }

            @Override
            public String getProfileName() {
                return "alice";
            }
        };
        context.getTicker().init();
        Logger logger = context.createHandle("net");
        ConfigStore.setProperty("", "false");
        ((ActivityLogger) logger).logInfo("not kept");
        ConfigStore.setProperty("", "true");
        ((ActivityLogger) logger).logInfo("first\u0001line");
        logger.logRequest("second");

        File file = new File(tmp.getRoot(), "alice");
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).contains("first line"));
        assertTrue(lines.get(1).contains("second"));
        assertFalse(lines.get(0).contains("not kept"));
    }
}
