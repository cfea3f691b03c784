/*
 * Walks a string one character at a time. The shared index is the read position. consume returns
 * the current character and then advances, while next advances first and then returns the new
 * character.
 */
package unnamed;

public class CharScanner {
    private char[] charArray;
    private int index;


    public CharScanner(String s) {
        charArray = s.toCharArray();
    }

    /**
     * Neither this nor peekNext checks bounds, so callers test hasMoreChars before reading.
     */
    public char current() {
        return charArray[index];
    }

    public int getIndex() {
        return index;
    }

    /**
     * Start and length are clamped into the array. Example: on 10 chars, substring(8, 5) clamps
     * the length to 10-1-8=1 and returns the single char at index 8.
     */
    public String substring(int start, int length) {
        return new String(charArray, MathUtil.clampInt(start, 0, charArray.length - 1), MathUtil.clampInt(length, 0, charArray.length - 1 - MathUtil.clampInt(start, 0, charArray.length - 1)));
    }

    public char peekNext() {
        return charArray[index + 1];
    }

    public boolean hasMoreChars() {
        return index < charArray.length;
    }

    public char next() {
        return charArray[++index];
    }

    public char consume() {
        return charArray[index++];
    }

    @Override
    public String toString() {
        return Strings.text("") + peekChars(40) + Strings.text("");
    }

    public String peekChars(int count) {
        // Returns at most count characters from index, and fewer near the end.
        return new String(charArray, index, Math.min(count, charArray.length - index));
    }

    public boolean isWhitespace() {
        char c;
        c = current();
        return c == '\t' || c == '\n' || c == ' ' || c == '\r';
    }

    public int getCurrentLineNumber() {
        int lineNumber;
        int i1;

        lineNumber = 0;
        // Counts the newlines before index, so the first line is number 0.
        for (i1 = 0; i1 < index; i1++) {
            if (charArray[i1] == '\n') {
                lineNumber++;
            }
        }
        return lineNumber;
    }

    public void skipWhitespace() {
        while (hasMoreChars() && isWhitespace()) {
            advance();
        }
    }

    public void advance() {
        index = index + 1;
    }
}
