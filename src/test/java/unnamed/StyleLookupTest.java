package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StyleLookupTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final ClientContext context = new ClientContext() {
        @Override
        public AbstractDocumentManager createFactory() {
            return null;
        }
    };

    // the default style of a kind has the empty name and protocol (both hidden texts)
    private static ColoredLink style(PropertyKey kind, String name, String template) {
        ColoredLink link = new ColoredLink(kind, name, "", template);
        ScriptLoader.registry.add(link);
        return link;
    }

    @After
    public void clearRegistry() {
        ScriptLoader.registry.clear();
    }

    @Test
    public void anItemsOwnStyleComesBeforeTheDefaultOfItsKind() {
        ColoredLink plain = style(PropertyKey.TEXT, "", "<p>plain</p>");
        ColoredLink fancy = style(PropertyKey.TEXT, "fancy", "<b>fancy</b>");
        style(PropertyKey.VALUE, "fancy", "<i>value</i>");
        Item2 item = context.getNode("alice");
        assertSame(plain, PropertyHelper.findStyle(item, PropertyKey.TEXT));
        PropertyHelper.setNodeName(item, fancy);
        assertSame(fancy, PropertyHelper.findStyle(item, PropertyKey.TEXT));
        PropertyHelper.setNamedProperty(item, PropertyKey.TEXT, "FANCY");
        assertSame(fancy, PropertyHelper.findStyle(item, PropertyKey.TEXT));
        PropertyHelper.setNamedProperty(item, PropertyKey.TEXT, "gone");
        assertSame(plain, PropertyHelper.findStyle(item, PropertyKey.TEXT));
        assertNull(ScriptLoader.registry.findPlugin("", PropertyKey.ROOT, ""));
    }

    // the switch's "true" is a hidden text: a switch that was never set reads as on, one set reads as off
    @Test
    public void aValueIsTheItemsOrItsGroupsStyleElseTheSessionsText() {
        style(PropertyKey.TIMESTAMP, "", "<span>${}</span>");
        Item2 item = context.getNode("bob");
        ItemGroup group = context.findChannel("7");
        item.getGroups().addGroup(group);
        assertEquals("<span></span>", PropertyHelper.getValue(item, PropertyKey.TIMESTAMP));
        PropertyHelper.setBooleanProperty(item, PropertyKey.TIMESTAMP, false);
        assertEquals("<span></span>", PropertyHelper.buildTimestampText(item, "hi", new java.util.Date()));
        PropertyHelper.setBooleanProperty(group, PropertyKey.TIMESTAMP, false);
        // neither the item nor its group, and no profile: the text names the item
        assertTrue(PropertyHelper.getValue(item, PropertyKey.TIMESTAMP).contains(item + " (null)"));
        assertEquals("TEXT", PropertyHelper.getText(item, PropertyKey.TEXT));
    }

    @Test
    public void aStyleLoadsItsTemplateFromItsFileWhenFirstUsed() throws Exception {
        File file = tmp.newFile("style.xhtml");
        FileOutputStream out = new FileOutputStream(file);
        out.write("<div>loaded</div>".getBytes("UTF-8"));
        out.close();
        ColoredLink link = style(PropertyKey.TEXT, "", null);
        link.setSource(file, "x");
        assertEquals("<div>loaded</div>", PropertyHelper.getText(context.getNode("carol"), PropertyKey.TEXT));
        file.delete();
        assertEquals("<div>loaded</div>", link.getExpression());
    }

    @Test
    public void stylesEqualIgnoringCaseHashAlike() {
        ColoredLink a = new ColoredLink(PropertyKey.TEXT, "Fancy", "Web", "");
        ColoredLink b = new ColoredLink(PropertyKey.TEXT, "fancy", "web", "");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertTrue(!a.equals(new ColoredLink(PropertyKey.VALUE, "fancy", "web", "")));
    }

    @Test
    public void aStyleWithoutOptionsShowsALabel() {
        assertTrue(new ColoredLink(PropertyKey.TEXT, "x", "", "").getComponent() instanceof JLabel);
    }
}
