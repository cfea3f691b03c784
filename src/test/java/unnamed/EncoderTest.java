/*
 * Checks how Encoder turns format tokens into HTML tags, its colour codes and palette, how it
 * searches for tokens, and how it truncates text without counting tokens toward the length. It
 * also checks how TagUtils finds the bounds of an address and escapes tags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class EncoderTest {
    private static final String B = Token.BOLD.text, C = Token.COLOR.text, R = Token.RESET.text;

    @Test
    public void marksBecomeHtmlOrVanish() {
        // Bold opens a b tag, the colour token followed by 4 opens a red font tag, and reset
        // closes both tags in reverse order.
        String text = "a" + B + "b" + C + "4red" + R + "c";
        assertEquals("a<b>b<font color=\"#FF0000\">red</font></b>c", Encoder.encode(text, false));
        // With the format parsed from "unknown" and the flag set to true, the tokens are dropped
        // and only the visible letters remain.
        assertEquals("abredc", Encoder.encode(text, Formats.parse("unknown"), true));
        assertEquals("x<i>y</i>", Encoder.encode("x" + Token.ITALIC.text + "y", false));
    }

    @Test
    public void colourCodesRoundTrip() {
        String code = Encoder.toColorCode(new Color(1, 22, 255));
        assertEquals(C + "(001,022,255)", code);
        assertEquals("<font color=\"#0116FF\">z</font>", Encoder.encode(code + "z", false));
        assertEquals(Color.red, Encoder.paletteColor(4));
        // Palette index 17 gives the same colour as index 1.
        assertEquals(Encoder.paletteColor(1), Encoder.paletteColor(17));
    }

    @Test
    public void tokensAreFoundAndSkippedWhenTruncating() {
        // When there is no token, nextTokenIndex returns 32767, not -1, whereas indexOf reports a
        // miss as -1.
        assertEquals(32767, Encoder.nextTokenIndex("plain", 0));
        assertEquals(2, Encoder.nextTokenIndex("ab" + Token.UNDERLINE.text + "c" + B, 0));
        assertEquals(-1, Encoder.indexOf("abc", Token.STRIKETHROUGH, 0));
        // Tokens and the colour argument "12,3" do not count toward the limit. With a limit of 3,
        // the visible a, b and c are kept along with their tokens, and then the suffix is added.
        assertEquals(B + "ab" + C + "12,3c...", Encoder.truncate(B + "ab" + C + "12,3cdef", 3, "..."));
        assertEquals("ab", Encoder.truncate("ab", 3, "..."));
    }

    @Test
    public void wordsAroundAnAddressAndEscapedTags() {
        String text = "mail <bob@example.org> now";
        int at = text.indexOf('@');
        assertEquals("bob@example.org",
                text.substring(TagUtils.findTokenStart(text, at), TagUtils.findTokenEnd(text, at)));
        // Splitting "mail <address> now" gives three parts.
        assertEquals(3, TagUtils.splitTokens(text).length);
        assertEquals("&lt;b&gt; &amp;", TagUtils.escapeTags("<b> &"));
    }
}
