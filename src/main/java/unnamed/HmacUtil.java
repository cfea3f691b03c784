package unnamed;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC helpers.
 */
public class HmacUtil {

    /**
     * Generate HMAC signature of the given data with the given key.
     */
    public static byte[] hmac(byte[] key, byte[] data)
    {
        try {
            Mac mac = Mac.getInstance(Strings.get(""));
            SecretKeySpec keySpec = new SecretKeySpec(key, mac.getAlgorithm());
            mac.init(keySpec);
            return mac.doFinal(data);
        } catch (Exception err) {
            err.printStackTrace();
            return null;
        }
    }

    /**
     * Derive key from data.
     */
    public static byte[] deriveKey(byte[] key, String data)
    {
        byte[] dataBytes = data.getBytes();
        byte[] prk = hmac(key, dataBytes);
        byte[] a1 = hmac(key, ByteArrays.concat(prk, dataBytes));
        byte[] fk = hmac(key, ByteArrays.concat(hmac(key, prk), dataBytes));
        byte shared[] = new byte[4];
        System.arraycopy(fk, 0, shared, 0, 4);
        return ByteArrays.concat(a1, shared);
    }
}
