/*
 * Checks assorted small Swing widgets, one per test, each built and driven directly. The tests
 * cover combo completion, dialog closing, popup hiding and radio choices. They also cover a menu
 * filled when opened, keyword highlighting, loading a file list, a slider, a trust manager and a
 * tab border's painting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.Highlighter;

import org.junit.Test;

public class SmallWidgetsTest {
    @Test
    public void comboCompletesTypedTextWithFirstMatchingItem() throws Exception {
        // Typing ba completes to the first item in list order that starts with it, ignoring case,
        // so Banana wins over band. The completed part nana is selected so further typing replaces
        // it.
        AutoCompleteComboBox combo = new AutoCompleteComboBox(new String[] { "apple", "Banana", "band" });
        JTextField field = (JTextField) combo.getEditor().getEditorComponent();
        field.getDocument().insertString(0, "ba", null);
        assertEquals("Banana", field.getText());
        assertEquals("nana", field.getSelectedText());
    }

    @Test
    public void dialogClosesFromItsButtonAndCloseBox() {
        ClosableDialog dialog = new ClosableDialog(null);
        JButton close = new JButton();
        dialog.addCloseButton(close);
        // pack makes the dialog displayable, so a false isDisplayable afterwards shows the close
        // disposed it; it is packed again before the window-closing event.
        dialog.pack();
        close.doClick();
        assertFalse(dialog.isDisplayable());
        dialog.pack();
        dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
        assertFalse(dialog.isDisplayable());
    }

    @Test
    public void popupHidesWhenClicked() {
        JLabel notice = new JLabel("x");
        PopupNotifier popup = new PopupNotifier(null, notice);
        popup.setVisible(true);
        // A click on the notice label itself hides the popup.
        notice.dispatchEvent(new MouseEvent(notice, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        assertFalse(popup.isVisible());
        popup.dispose();
    }

    @Test
    public void radioChoicesFixOrFreeTheInput() {
        TranslationPanel panel = new TranslationPanel() {
            protected String translate(String input) {
                return input.toUpperCase();
            }
        };
        // A choice with a fixed input shows its translation, here abc as ABC, and locks the input
        // area. A choice with null input unlocks the area for typing.
        JRadioButton fixed = panel.addChoice("a", "abc");
        JRadioButton free = panel.addChoice("b", null);
        fixed.setSelected(true);
        assertEquals("ABC", panel.resultArea.getText());
        assertFalse(panel.inputArea.isEditable());
        free.setSelected(true);
        assertTrue(panel.inputArea.isEditable());
    }

    @Test
    public void menuWithSourceIsFilledWhenOpenedAndEmptiedWhenClosed() {
        JMenuBar bar = new LocalizedMenuBar();
        LocalizedMenu menu = new LocalizedMenu((Displayable) bar, "m", new ItemSource() {
            public Titled[] getItems(Displayable source) {
                // The item is added through the Displayable that is handed in, and null is
                // returned; the expected count of 1 comes only from that add.
                source.addItem("i");
                return null;
            }
        });
        // Selecting the menu fills it from the source, and deselecting it removes every item.
        menu.setSelected(true);
        assertEquals(1, menu.getItemCount());
        menu.setSelected(false);
        assertEquals(0, menu.getItemCount());
    }

    @Test
    public void keywordsAreMarkedWhereTheyOccur() throws Exception {
        JTextArea area = new JTextArea("a foo\nb foo");
        new KeywordHighlighter(new String[][] { { "foo" } }).highlight(area);
        Highlighter.Highlight[] marks = area.getHighlighter().getHighlights();
        assertEquals(2, marks.length);
        // The second foo starts at offset 8 in "a foo\nb foo": the newline sits at offset 5, and b
        // and the space take offsets 6 and 7.
        assertEquals(8, marks[1].getStartOffset());
    }

    @Test(timeout = 10000)
    public void fileListLoadsOnItsThread() throws Exception {
        File dir = Files.createTempDirectory("fl").toFile();
        new File(dir, "a.txt").createNewFile();
        FileListPanel2 panel = new FileListPanel2(dir.listFiles());
        // Waits for the panel's loaded flag, with the 10 s timeout bounding the loop.
        while (!panel.loaded)
            Thread.sleep(10);
        assertEquals("a.txt", panel.list.getModel().getElementAt(0));
    }

    @Test
    public void sliderShowsItsValueAndSetsThePercent() {
        // A one-element array lets the anonymous subclass write to it; -1 marks that no callback
        // has run.
        final int[] percent = { -1 };
        SliderControl control = new SliderControl(150) {
            protected void onMaxValue() {
                percent[0] = 999;
            }

            protected void setPercent(int p) {
                percent[0] = p;
            }
        };
        // With 150 given to the constructor, the value 40 shows as 0.4 and passes 40 as the
        // percent. Setting 150 leaves onMaxValue's 999 as the result.
        control.slider.setValue(40);
        assertEquals("0.4", control.valueLabel.getText());
        assertEquals(40, percent[0]);
        control.slider.setValue(150);
        assertEquals(999, percent[0]);
    }

    @Test
    public void trustManagerListsIssuersAndBorderNotchFollowsItsOffset() {
        assertNotNull(new TrustAllManager().getAcceptedIssuers());
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 60, 60);
        // Paints the border into a 40 × 40 area at 10,10 on a white image. Pixel 31,10 on the top
        // edge must turn black, while 21,0 above the area must stay white.
        new RoundedTabBorder(20, 5).paintBorder(new JPanel(), g, 10, 10, 40, 40);
        assertEquals(Color.black.getRGB(), image.getRGB(31, 10));
        assertEquals(Color.white.getRGB(), image.getRGB(21, 0));
    }
}
