/*
 * Checks CryptoHelper's AES and RSA helpers under Robolectric, with the platform's own ciphers
 * standing in for a peer device. The AES tests cover text and byte round trips with a fixed
 * 16-byte key and IV, agreement with AES/CBC/PKCS5Padding, and damaged cipher text yielding the
 * string "error". The RSA tests cover a pair that is generated once, written to the app's private
 * files and loaded back, and that opens what a peer sealed. setUp clears the static key fields so
 * each test starts with no key in memory.
 */
package com.jalvenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat crypto as the app and its peers use it: AES-CBC with PKCS7 padding under the chat key,
 * and the device's RSA pair (OAEP with SHA-256) kept in the app's private files.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoHelperTest {
    /**
     * Both are 16 ASCII characters, so the key is 128-bit AES and the IV is exactly one 16-byte
     * block.
     */
    private static final String KEY = "0123456789abcdef";
    private static final String IV = "fedcba9876543210";

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend.Backend.route("app-backend.example");
        // CryptoHelper keeps its context and keys in static fields; clearing them keeps one test's
        // generated pair in memory from carrying into the next.
        CryptoHelper.appContext = app;
        CryptoHelper.publicKey = null;
        CryptoHelper.privateKey = null;
    }

    /** What a peer computes with the platform's standard AES/CBC/PKCS5Padding. */
    private static byte[] peerAes(int mode, byte[] data) throws Exception {
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return aes.doFinal(data);
    }

    @Test
    public void aesTextRoundTrip() {
        String text = "Grüße, see you at 8 €";
        String encrypted = CryptoHelper.encryptAesString(text, KEY, IV);
        // The literal "error" is what the helpers return on failure, so it is ruled out before the
        // round trip.
        assertNotEquals("error", encrypted);
        assertEquals(text, CryptoHelper.decryptAesString(encrypted, KEY, IV));
    }

    @Test
    public void aesMatchesPeerCbcPkcs5() throws Exception {
        String text = "a longer text of forty-one characters...";
        // The 40-byte text is not a multiple of 16, so this pins the partial-block padding and the
        // Base64 output to what the peer produces.
        assertEquals(Base64.getEncoder().encodeToString(peerAes(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8))),
                CryptoHelper.encryptAesString(text, KEY, IV));
        // Two whole blocks: the encryption ends with a full pad block.
        byte[] file = "0123456789abcdef0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] fromPeer = peerAes(Cipher.ENCRYPT_MODE, file);
        // 32 bytes plus one 16-byte pad block gives 48.
        assertEquals(48, fromPeer.length);
        assertArrayEquals(file, CryptoHelper.decryptAesBytes(fromPeer, KEY, IV));
        assertArrayEquals(fromPeer, CryptoHelper.encryptAesBytes(file, KEY, IV));
    }

    @Test
    public void aesDamagedCiphertextGivesError() {
        byte[] sealed = Base64.getDecoder().decode(CryptoHelper.encryptAesString("hello world", KEY, IV));
        // "hello world" encrypts to one 16-byte block; dropping a byte leaves 15, which is not a
        // whole block, so decryption cannot finish.
        String truncated = Base64.getEncoder().encodeToString(Arrays.copyOf(sealed, sealed.length - 1));
        assertEquals("error", CryptoHelper.decryptAesString(truncated, KEY, IV));
        // Flipping a bit of the last cipher byte garbles the last plain block, so its padding no
        // longer checks and the helper gives "error".
        sealed[sealed.length - 1] ^= 1;
        assertEquals("error", CryptoHelper.decryptAesString(Base64.getEncoder().encodeToString(sealed), KEY, IV));
    }

    @Test
    public void rsaPairIsStoredAndLoadedAgain() {
        CryptoHelper.initializeRsaKeys();
        String modulus = CryptoHelper.publicModulusText;
        // A fresh pair has a 2048-bit modulus and public exponent 65537, and its Base64 modulus
        // text is also the stored file's content.
        assertEquals(2048, CryptoHelper.publicKey.getModulus().bitLength());
        assertEquals(BigInteger.valueOf(65537), CryptoHelper.publicKey.getExponent());
        assertEquals(modulus, CN1AndroidApplication.readTxtFile("publicModulusRSAGroups", "", app));
        assertTrue(new File(app.getFilesDir(), "privateQInvRSAGroups").exists());

        CryptoHelper.publicKey = null;
        CryptoHelper.privateKey = null;
        // With the static keys cleared, the second call has only the files to go on, so getting
        // the same modulus shows the pair was loaded, not regenerated.
        CryptoHelper.initializeRsaKeys();
        assertEquals(modulus, CryptoHelper.publicModulusText);
        assertEquals(CryptoHelper.publicKey.getModulus(), CryptoHelper.privateKey.getModulus());
    }

    @Test
    public void rsaDecryptsPeerOaepSha256() throws Exception {
        CryptoHelper.initializeRsaKeys();
        // Rebuilds the public key from the published Base64 modulus and exponent texts, read as
        // unsigned numbers, the way a peer would.
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                new BigInteger(1, Base64.getDecoder().decode(CryptoHelper.publicModulusText)),
                new BigInteger(1, Base64.getDecoder().decode(CryptoHelper.publicExponentText))));
        // SHA-256 for both the OAEP hash and MGF1, as the app's one-digest engine uses; the bare
        // transformation defaults MGF1 to SHA-1 on some providers.
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, key, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        String sealed = Base64.getEncoder().encodeToString(rsa.doFinal("peer chat key".getBytes(StandardCharsets.UTF_8)));
        // encryptRsaString is handed the sealed text and must give back the peer's plain chat key.
        assertEquals("peer chat key", CryptoHelper.encryptRsaString(sealed));
    }
}
