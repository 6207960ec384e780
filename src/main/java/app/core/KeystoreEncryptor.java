/*
 * Encrypts a string with AES-GCM under a key generated in the Android Keystore for the given
 * alias. The cipher's IV is saved Base64-encoded in AppPreferences, because decryption needs it to
 * rebuild the GCM parameters.
 */
package app.core;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.storage.AppPreferences;

public class KeystoreEncryptor {

    private final Context context;
    private byte[] lastCiphertext;

    public KeystoreEncryptor(Context context) {
        this.context = context;
    }

    /*
    Creates a secret key with "KeyGenerator" class with the alias name you have provided.
     */
    @NonNull
    private SecretKey generateKey(String alias)
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // The key is created inside the AndroidKeyStore provider and is only usable there, for
        // encryption and decryption.
        KeyGenerator keyGenerator
                = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                                           "AndroidKeyStore");

        // The block mode and padding set here must match the "AES/GCM/NoPadding" transformation
        // used in encrypt, or cipher initialisation fails.
        keyGenerator.init(
                new KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM) // Set the cipher mode to GCM.
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE) // No padding.
                        .build());
        return keyGenerator.generateKey();
    }

    public byte[] encrypt(String alias, String dataToEncrypt)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // No IV is passed to init, so the cipher chooses one, which is then read back with getIV.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Generates a new key under the alias
        cipher.init(Cipher.ENCRYPT_MODE, generateKey(alias));

        // We have to keep a copy of the iv to use it to decrypt our ciphertext.
        AppPreferences.getInstance().setPasswordIv(Base64.encodeToString(cipher.getIV(), Base64.DEFAULT));

        // The plaintext is encoded as UTF-8, so non-ASCII characters take several bytes each; GCM
        // adds no padding but appends an authentication tag to the output.
        byte[] encryptedBytes = cipher.doFinal(dataToEncrypt.getBytes(StandardCharsets.UTF_8));
        lastCiphertext = encryptedBytes;
        return encryptedBytes;
    }
}
