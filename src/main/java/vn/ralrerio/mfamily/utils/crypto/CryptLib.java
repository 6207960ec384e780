/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and returns Base64 text. encrypt hands
 * the text, key and IV strings to performCipher. performCipher copies their UTF-8 bytes into
 * reused 32-byte key and 16-byte IV buffers, then initialises the shared Cipher. Because those
 * buffers and the Cipher are instance state, one instance should not be used from several threads
 * at once.
 */
package vn.ralrerio.mfamily.utils.crypto;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptLib {

    private enum EncryptMode {
        ENCRYPT, DECRYPT
    };

    Cipher cipher;
    byte[] key;
    byte[] iv;

    public CryptLib() {
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            key = new byte[32];
            iv = new byte[16];
        } catch (Exception e) {
            // Lets the checked exceptions of getInstance escape unwrapped via sneakyThrow.
            throw sneakyThrow(e);
        }

    }

    private String performCipher(String plainText, String key,
                                 EncryptMode encryptMode, String iv) throws Exception {
        // A key of up to 32 UTF-8 bytes is copied as it is; a longer one is cut. For example, a
        // 40-byte key keeps only its first 32 bytes, so two keys that share those bytes encrypt
        // alike.
        int len = key.  getBytes("UTF-8").length;

        if (key.getBytes("UTF-8").length > this.key.length)
            len = this.key.length;

        int ivlen = iv.getBytes("UTF-8").length;
        if (iv.getBytes("UTF-8").length > this.iv.length)
            ivlen = this.iv.length;

        // Clearing first keeps bytes of an earlier, longer key or IV from remaining past the new
        // one. A 10-byte key used after a 20-byte key would otherwise keep 10 old bytes.
        Arrays.fill(this.key, (byte) 0);
        Arrays.fill(this.iv, (byte) 0);
        System.arraycopy(key.getBytes("UTF-8"), 0, this.key, 0, len);
        System.arraycopy(iv.getBytes("UTF-8"), 0, this.iv, 0, ivlen);

        SecretKeySpec keySpec = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(this.iv);

        String results;
        if (encryptMode.equals(EncryptMode.ENCRYPT)) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // Base64.DEFAULT wraps its output into lines, so the returned text ends with a
            // newline.
            results = Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.DEFAULT);;
        } else {
            results = "";
        }

        if (encryptMode.equals(EncryptMode.DECRYPT)) {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] decodedValue = Base64.decode(plainText.getBytes(), Base64.DEFAULT);
            byte[] decryptedVal = cipher.doFinal(decodedValue);
            results = new String(decryptedVal);
        }

        return results;
    }

    public String encrypt(String plainText, String keyString, String iv) {
        try {
            return performCipher(plainText, keyString, EncryptMode.ENCRYPT, iv);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
