/*
 * Checks that XmlElement2 parses a whole document string into the same tree that is built by hand
 * with XmlElement3. The two trees are compared through their string forms and the root's child
 * count, so the leading XML declaration must leave no trace in the parsed tree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XmlElement2Test {
    @Test
    public void parsesTagsAttributesTextAndChildren() {
        XmlElement2 root = new XmlElement2("<?xml version='1.0'?>\n<list kind=\"a b\">\n <item id='1'>one</item>\n <item id='2'/>\n</list>");
        XmlElement3 expected = new XmlElement3("list");
        expected.setAttribute("kind", "a b");
        expected.createChild("item").setAttribute("id", "1").setText("one");
        expected.createChild("item").setAttribute("id", "2");
        assertEquals(expected.toString(), root.toString());
        assertEquals(2, root.getChildCount());
    }
}
