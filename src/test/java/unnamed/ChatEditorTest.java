/*
 * Tests the rich text editor. Markup tokens become styled document text and are written back out
 * as markup. A picked emoticon file appends its key, and pack keys in appended text become icons,
 * with tab completion of a unique prefix. The toolbar colour is applied to the selection. Every
 * test builds its editor through the editor factory below.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChatEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static BaseRichTextPanel editor() {
        return editor(false);
    }

    /**
     * The overrides fix the panel's four switches: no spell panel, no auto check and formatting
     * on. Only active is chosen by the caller, and the icon test asks for true.
     */
    static BaseRichTextPanel editor(final boolean active) {
        return new BaseRichTextPanel(null) {
            public boolean canShowSpellPanel() { return false; }
            public boolean isAutoCheckEnabled() { return false; }
            public boolean isActive() { return active; }
            public boolean isFormatted() { return true; }
        };
    }

    @Test
    public void markupBecomesStyledTextWithTwoDigitPaletteCodes() throws Exception {
        BaseRichTextPanel editor = editor();
        // The bold token covers hi. The colour token with 04,02 sets palette 4 as foreground and
        // palette 2 as background for x, and the reset token clears both before y.
        editor.setMarkupText(Token.BOLD.text + "hi" + Token.COLOR.text + "04,02x" + Token.RESET.text + "y", false);
        // Tokens leave no characters behind, so the plain text is hixy.
        assertEquals("hixy", editor.getTextPane().getText());
        AttributeSet bold = editor.document.getCharacterElement(0).getAttributes();
        assertTrue(StyleConstants.isBold(bold));
        AttributeSet x = editor.document.getCharacterElement(2).getAttributes();
        assertEquals(Encoder.paletteColor(4), StyleConstants.getForeground(x));
        assertEquals(Encoder.paletteColor(2), StyleConstants.getBackground(x));
        AttributeSet y = editor.document.getCharacterElement(3).getAttributes();
        // After the reset, y has no background attribute defined at all, not merely a default one.
        assertFalse(y.isDefined(StyleConstants.Background));
        assertFalse(StyleConstants.isBold(y));
        // Reading the text back produces markup again, bold token included.
        assertTrue(editor.getMarkupText().contains(Token.BOLD.text));
    }

    @Test(timeout = 20000)
    public void pickedEmoticonKeyIsAppendedToTheEditor() throws Exception {
        File pack = tmp.newFolder("pack");
        // The 8 by 8 image becomes the pack entry whose key the test expects to be smile, the file
        // name without .png.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(pack, "smile.png"));
        FileGroup group = new FileGroup(pack.getPath());
        group.setName("");
        // The group is registered so the toolbar's picker can offer its images.
        ConfigRegistry.register(group);

        BaseRichTextPanel editor = editor();
        StyleToolbar toolbar = new StyleToolbar(editor);
        JFrame frame = new JFrame();
        frame.add(toolbar);
        // The frame is packed and shown so the toolbar is on screen when the picker opens its
        // popup from it.
        frame.pack();
        frame.setVisible(true);
        try {
            ContextMenuListener2 picker = new ContextMenuListener2(toolbar);
            picker.mouseClicked(new MouseEvent(toolbar, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            assertNotNull(picker.popup);
            // Picking the image by its path appends the key smile to the editor, and the picker
            // then drops its popup.
            picker.popup.onItemSelected(new File(pack, "smile.png").getPath());
            assertEquals("smile", editor.getTextPane().getText());
            assertEquals(null, picker.popup);
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void packKeysBecomeIconsAndTabCompletesTheOnlyMatch() throws Exception {
        File pack = tmp.newFolder("pack");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(pack, "smile.png"));
        FileGroup group = new FileGroup(pack.getPath());
        group.setName("");
        ResourceLocation smile = new ResourceLocation("smile", group, "smile.png");
        // The entry goes into the shared key list and is removed in finally so it does not reach
        // other tests.
        KeyReplacer.entries.add(smile);
        try {
            BaseRichTextPanel editor = editor(true);
            editor.append("hi smile");
            // A length of 4 is hi, a space and one icon element for smile, while getTextRange
            // writes the key text back out.
            assertEquals(4, editor.document.getLength());
            assertEquals("hi smile", editor.getTextRange(-1, -1));
            editor.getTextPane().setCaretPosition(4);
            editor.append(" sm");
            // The caret at 7 sits after sm: four document positions plus the space, s and m.
            editor.getTextPane().setCaretPosition(7);
            // smile is the only key starting with sm, so the suggestion completes it, and the
            // second icon brings the length to 6.
            new SuggestAction(editor).actionPerformed(null);
            assertEquals(6, editor.document.getLength());
            assertEquals("hi smile smile", editor.getTextRange(-1, -1));
        } finally {
            KeyReplacer.entries.remove(smile);
        }
    }

    @Test
    public void toolbarColourGoesToTheSelection() throws Exception {
        BaseRichTextPanel editor = editor();
        StyleToolbar toolbar = new StyleToolbar(editor);
        editor.append("abc");
        editor.getTextPane().select(0, 2);
        // With true, applyColor colours the selection, characters 0 and 1 of abc, but not c.
        toolbar.applyColor(Color.red, true);
        // Running an empty task with invokeAndWait lets anything applyColor queued on the event
        // thread finish before the checks.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals(Color.red, StyleConstants.getForeground(editor.document.getCharacterElement(1).getAttributes()));
        assertFalse(Color.red.equals(StyleConstants.getForeground(editor.document.getCharacterElement(2).getAttributes())));
        // The colour button also takes on the chosen colour.
        assertEquals(Color.red, toolbar.colorButton.getForeground());
    }
}
