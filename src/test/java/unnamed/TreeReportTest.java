package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TreeReportTest {
    @Test(timeout = 20000)
    public void theReportHasTheSessionsPartsAndNeedsASelectedItem() {
        Application app = new Application();
        app.getNode("alice");
        // without a current item the report stops with an error
        assertNull(new TreeReportBuilder(app).createReport());
        app.select(app.getNode("bob"));
        app.primarySelection.add("one", true);
        XmlElement3 report = new TreeReportBuilder(app).createReport();
        assertEquals(6, report.getChildCount());
        assertTrue(report.toString().contains(SystemReport.appVersion + " " + SystemReport.buildId + " " + SystemReport.debugInfo));
    }
}
