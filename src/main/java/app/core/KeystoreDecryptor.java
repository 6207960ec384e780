package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Decrypts AES/GCM data with secret keys held in the Android key store under a given alias.
 */
public class KeystoreDecryptor {
    private KeyStore keyStore;

    public KeystoreDecryptor() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        initKeyStore();
    }

    private SecretKey loadSecretKey(String alias)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        // Throws NullPointerException if the alias has no entry, and ClassCastException if the
        // entry is not a secret key.
        return ((KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null)).getSecretKey();

    }

    /**
     *  Key store instance helps us to manage keys used in crypto operations.
     */
    private void initKeyStore()
            throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A key store is identified by a string e.g. ("AndroidKeyStore")
        keyStore.load(null); // No load parameters, just pass in a null argument.
    }

    public String decrypt(String alias, byte[] encryptedData, byte[] iv)
            throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableEntryException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        /*
                We are using AES/GCM for encryption and for this we need IV parameter.
                Passing the given IV in the GCMParameterSpec.
         */
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The IV must be the one used at encryption and the tag length must match the encryptor's
        // 128 bits. Otherwise doFinal throws AEADBadTagException, a BadPaddingException.
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);

        //  Loaded the SecretKey instance which can be used to initialize the Cipher instance for decryption.
        cipher.init(Cipher.DECRYPT_MODE, loadSecretKey(alias), spec);
        // Decoded as UTF-8, matching how KeystoreEncryptor encodes the plaintext.
        return new String(cipher.doFinal(encryptedData), StandardCharsets.UTF_8);
    }
}
