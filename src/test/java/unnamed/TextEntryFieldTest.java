package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextEntryFieldTest {

	@Test(timeout = 20000)
	public void aNewValueOfTheFieldsPropertyIsShownInTheWindowInFront() throws Exception {
		Application app = new Application();
		app.execute(app.getNode("carol"));
		SessionWindow window = (SessionWindow) app.getFactory().getAllEntries()[0];
		while (app.getView() != window)
			Thread.sleep(100);
		new TextEntryField(app, "entryfieldtest");
		app.getProperties().setProperty("entryfieldtest", "a new value");
		assertTrue(window.views.dataModel.getPlainText().contains("a new value"));
	}
}
