/*
 * STAND-IN for the device's "AndroidKeyStore" JCA provider, which Robolectric lacks
 * (KeyStore.getInstance("AndroidKeyStore") fails there). Installed by tests and the start command
 * only, never in the app: it keeps secret keys in memory, made by an "AES" KeyGenerator from a
 * KeyGenParameterSpec's alias, so KeystoreEncryptor and KeystoreDecryptor run unchanged.
 */
package app.core;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The provider registers under the name "AndroidKeyStore" and offers two services, a KeyStore and
 * an AES KeyGenerator. Both read and write the static KEYS map, so the store finds a key the
 * generator made under the same alias.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Map from alias to key, kept for the life of the JVM, so keys stay across tests until
     * deleted. ConcurrentHashMap rejects null keys and values, so any put with a null alias throws
     * NullPointerException.
     */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the Android key store");
        // JCA creates these services by reflection from the class names, so Store and Generator
        // must stay public with public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Registers the provider once per JVM. */
    public static synchronized void install() {
        // The check by name makes repeated calls do nothing. Being synchronized keeps two callers
        // from both adding. Lookups name the type "AndroidKeyStore", so this provider answers them
        // wherever it sits in the list.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        private final SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) { throw new IllegalStateException("needs a KeyGenParameterSpec"); }
        /**
         * Only a KeyGenParameterSpec is accepted, and any other spec fails the cast. The alias is
         * kept for the next engineGenerateKey. The spec's other settings, such as key size and
         * purposes, are ignored.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) { alias = ((KeyGenParameterSpec) params).getKeystoreAlias(); }
        @Override protected void engineInit(int keySize, SecureRandom random) { throw new IllegalStateException("needs a KeyGenParameterSpec"); }

        @Override
        protected SecretKey engineGenerateKey() {
            // Always 32 random bytes, which makes a 256-bit AES key whatever the spec asked for.
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // This replaces any earlier key under the same alias, so data encrypted under the old
            // key can no longer be decrypted. If no spec was given, alias is still null and this
            // put throws.
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }
        /**
         * Only secret-key entries are kept, so every certificate and date query answers null.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Only a SecretKey fits the map, so any other Key type fails the cast. The password and
         * chain are dropped.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Enumerates the live key set, so keys added or removed during the walk may or may not
         * appear.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing is saved or loaded. Callers must still call KeyStore.load before use, because
         * the KeyStore class refuses calls on a store that was never loaded.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
