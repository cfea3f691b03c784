package unnamed;

import java.util.Properties;
import java.util.StringTokenizer;

import garnono.math.a;
import garnono.math.b;

/**
 * Utility class for encrypting and decrypting strings with keys read from properties
 */
public final class RsaCodec {

   /**
    * Decodes an encrypted string
    *
    * @param key     the key properties
    * @param content the space separated blocks to decrypt
    * @return the decrypted text
    */
   public static String decrypt(Properties key, String content) {
      StringBuffer strbuf = new StringBuffer();
      StringTokenizer tuz = new StringTokenizer(content, " ");
      CurvePoint point = loadKey(key);
      while (tuz.hasMoreTokens()) {
         try {
            b num = new b(tuz.nextToken());
            b bn = point.multiply(num);
            byte[] res = bn.toByteArray();
            res = NullByteStripper.stripNulls(res);
            strbuf.append(Base642.toString(res));
         } catch (a e) {}
      }
      return strbuf.toString();
   }

   /**
    * Encrypts a string
    *
    * @param pubKey the public key properties
    * @param str    the string to encrypt
    * @return the encrypted blocks, each followed by a space
    */
   public static String encrypt(Properties pubKey, String str) {
      StringBuffer strBuf = new StringBuffer();
      byte[] input = str.getBytes();
      RsaEngine state = new RsaEngine(new b(pubKey.getProperty("", Strings.decode(""))),
              new b(pubKey.getProperty("", Strings.decode(""))));
      int block = state.bitLength()/8 - 8;
      int pos = 0;
      while (pos != input.length) {
         byte[] buf = new byte[Math.min(block, input.length - pos)];
         System.arraycopy(input, pos, buf, 0, buf.length);
         pos += buf.length;
         b num = new b(buf);
         strBuf.append(state.process(num) + " ");
      }
      return strBuf.toString();
   }

   /**
    * Loads a key
    *
    * @param key the key properties
    * @return The encryption key object
    */
   private static CurvePoint loadKey(Properties key) {
      b pa = new b(key.getProperty("", Strings.decode("")));
      b pb = new b(key.getProperty("", Strings.decode("")));
      b p = new b(key.getProperty("", Strings.decode("")));
      b p2 = new b(key.getProperty("", Strings.decode("")));
      b n = new b(key.getProperty("", Strings.decode("")));
      b t = new b(key.getProperty("", Strings.decode("")));
      return new CurvePoint(pa, pb, p, p2, n, t);
   }
}
