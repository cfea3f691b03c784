package unnamed;

import java.awt.Color;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

/**
 * Highlights keywords in red
 */
public class KeywordHighlighter extends TextHighlighter {

    private String[][] keywordPairs;


    public KeywordHighlighter(String[][] keywords) {
        keywordPairs = keywords;
    }


    @Override
    protected void highlightElement(Element e) throws BadLocationException {
        super.highlightElement(e);
        int offset = e.getStartOffset();
        String text = getText(offset, e.getEndOffset() - offset);
        for (int i = 0; i < keywordPairs.length; i++) {
            String[] keywordInfo = keywordPairs[i];
            int index = 0;
            while ((index = text.indexOf(keywordInfo[0], index)) != -1) {
                int lastIndex = index + keywordInfo[0].length();
                highlight(Color.red, true, offset, index, lastIndex);
                index = lastIndex; // continue search
            }
        }
    }
}
