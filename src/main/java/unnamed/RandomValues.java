package unnamed;

/**
 * Helpers for generating random values.
 */
public class RandomValues {

    /**
     * Generates a random byte.
     * 
     * @return the random value.
     */
    public static byte randomByte() {
        return (byte) randomInt(256);
    }

    /**
     * Generates a number of random bytes.
     * 
     * @param length
     *            the number of bytes.
     * @return the byte array.
     */
    public static byte[] randomBytes(int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < out.length; i++) {
            out[i] = randomByte();
        }
        return out;
    }

    /**
     * Generates a random char.
     * 
     * @return The char.
     */
    public static char randomLetter() {
        String alphabet = Strings.text("");
        return alphabet.length() == 0 ? Character.forDigit(10 + randomInt(5), 16) : alphabet.charAt(randomInt(5));
    }

    /**
     * Generates a random digit.
     * 
     * @return The random digit.
     */
    public static int randomDigit() {
        return randomInt(10);
    }

    /**
     * Generates something that looks like a random uid.
     * 
     * @return The uid.
     */
    public static String randomUuid() {
        String section1 = randomLetters(8);
        String section2 = randomDigits(4);
        String section3 = randomLetters(4);
        String section4 = randomLetters(4);
        String section5 = randomDigits(12);
        return (section1 + "-" + section2 + "-" + section3 + "-" + section4 + "-" + section5).toUpperCase();
    }

    /**
     * Generates a sequence of random letters.
     * 
     * @param length
     *            the number of letters.
     * @return The letter sequence.
     */
    public static String randomLetters(int length) {
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < length; i++) {
            ret.append(randomLetter());
        }
        return ret.toString();
    }

    /**
     * Generates a sequence of random digits.
     * 
     * @param length
     *            The number of digits to include.
     * @return The digit sequence.
     */
    public static String randomDigits(int length) {
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < length; i++) {
            ret.append(randomDigit());
        }
        return ret.toString();
    }

    /**
     * Generates a random integer.
     * 
     * @param max
     *            the exclusive upper bound.
     * @return The random value.
     */
    public static int randomInt(int max) {
        return (int) (Math.random() * max);
    }

    /**
     * Generates a non-negative random int.
     * 
     * @return The random int.
     */
    public static int randomNonNegativeInt() {
        return (int) (Math.random() * Integer.MAX_VALUE);
    }
}
