package unnamed;

/** Encrypts and decrypts texts with a key set. */
public interface StringLookup
{
    String encrypt(String input);

    String decrypt(String code);
}
