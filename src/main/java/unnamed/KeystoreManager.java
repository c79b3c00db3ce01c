/*
 * Manages AES-GCM keys in the Android Keystore that are addressed by key URIs carrying the
 * AndroidKeystoreKmsClient prefix; every entry point validates and strips that prefix first.
 * createKeyIfMissing combines an alias check with key generation, createCipher returns a
 * self-tested Aead for an existing key, and hasAlias answers lookups with one reload-and-retry
 * when the keystore throws NullPointerException. That retry can replace the keyStore field, and
 * the instance methods are synchronized on the instance.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class KeystoreManager {
    /**
     * Static, so it is shared by every instance and serialises the check-then-generate step across
     * them.
     */
    public static final Object LOCK = new Object();
    public KeyStore keyStore;

    /**
     * AndroidKeyStore needs no stream or password, so load(null) initialises it; any failure
     * becomes IllegalStateException, so the declared checked exceptions never escape.
     */
    public KeystoreManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            this.keyStore = keyStore;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Never returns a cipher that failed the self-test. A KeyStoreException is thrown instead. The
     * key URI loses its prefix first, as in the other alias methods.
     */
    public final synchronized Aead createCipher(String str) throws GeneralSecurityException, IOException {
        Aead cipher = new AndroidKeystoreAesGcm(Validators.validateKmsKeyUriAndRemovePrefix(AndroidKeystoreKmsClient.PREFIX, str));
        // Checks that the key round-trips a short message with empty associated data.
        byte[] message = Random.randBytes(10);
        byte[] emptyAad = new byte[0];
        if (!Arrays.equals(message, cipher.decrypt(cipher.encrypt(message, emptyAad), emptyAad))) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
        }
        return cipher;
    }

    public static void generateAesKey(String str) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        String alias = Validators.validateKmsKeyUriAndRemovePrefix(AndroidKeystoreKmsClient.PREFIX, str);
        // The AndroidKeyStore provider creates the key inside the keystore under the alias; the
        // returned key is dropped because users look it up by alias.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The result is a 256-bit AES key for GCM, which takes no padding. Any existing key under
        // the alias is replaced.
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        keyGenerator.generateKey();
    }

    /**
     * Returns true only when it generated a new key, and false when the alias already exists. Each
     * call builds its own KeystoreManager, so the static LOCK, not instance synchronisation, keeps
     * the check and the generation together; failures are rethrown unwrapped by sneakyThrow.
     */
    public static boolean createKeyIfMissing(String keyAlias) throws GeneralSecurityException {
        try {
            KeystoreManager keystoreManager = new KeystoreManager();
            synchronized (LOCK) {
                if (keystoreManager.hasAlias(keyAlias)) {
                    return false;
                }
                generateAesKey(keyAlias);
                return true;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized boolean hasAlias(String str) throws GeneralSecurityException {
        String alias;
        alias = Validators.validateKmsKeyUriAndRemovePrefix(AndroidKeystoreKmsClient.PREFIX, str);
        try {
            return this.keyStore.containsAlias(alias);
        } catch (NullPointerException unused) {
            try {
                try {
                    // Pauses a random 0 to 39 ms, since the int cast truncates Math.random() × 40,
                    // ignoring interruption, then loads a fresh keystore; the single retry below
                    // lets a second NullPointerException propagate.
                    Thread.sleep((int) (Math.random() * 40.0d));
                } catch (InterruptedException unused2) {
                }
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                this.keyStore = keyStore;
            } catch (IOException e) {
                // Only IOException is wrapped; GeneralSecurityException from getInstance or load
                // passes through.
                throw new GeneralSecurityException(e);
            }
        }
        return this.keyStore.containsAlias(alias);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
