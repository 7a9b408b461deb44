/*
 * Holds one RSA key pair and one shared AES cipher in static fields, with string and byte helpers
 * built on them. initializeRsaKeys either rebuilds the pair from Base64 texts read through
 * getStoredValue or, when no private modulus text is stored, generates a pair and writes every
 * component back with storeValue. The AES helpers turn UTF-8 key and IV strings into parameters,
 * re-initialize the shared cipher and run the data through applyAesCipher, with the string
 * variants adding Base64 on the outside. encryptRsaString Base64-decodes its input and runs it
 * through the private key, loading the keys on first use. Failures are reported through
 * CN1AndroidApplication.sendErrorTrace and become null or the text "error".
 */
package com.jalvenix;

import android.content.Context;
import android.util.Log;

import com.jalvenix.network.crypto.AesCore;
import com.jalvenix.network.crypto.AesKeyParameter;
import com.jalvenix.network.crypto.AesParametersWithIv;
import com.jalvenix.network.crypto.Base64Encoder;
import com.jalvenix.network.crypto.BigNumber;
import com.jalvenix.network.crypto.BufferedAesCipher;
import com.jalvenix.network.crypto.CipherEngineWrapper;
import com.jalvenix.network.crypto.CipherException;
import com.jalvenix.network.crypto.SecureRandomSource;
import com.jalvenix.network.rsa.AsymmetricBlockCipher;
import com.jalvenix.network.rsa.AsymmetricCipherKeyPair;
import com.jalvenix.network.rsa.BigNumberCodec;
import com.jalvenix.network.rsa.RsaEngine;
import com.jalvenix.network.rsa.Sha256Digest;
import com.jalvenix.network.rsa.RsaKeyGenParams;
import com.jalvenix.network.rsa.RsaKeyPairGenerator;
import com.jalvenix.network.rsa.RsaKeyParams;
import com.jalvenix.network.rsa.RsaPrivateCrtParams;
import com.jalvenix.network.callbacks.Base64Codec;

public class CryptoHelper {
    /**
     * Context passed by getStoredValue and storeValue on every read and write; it is null until
     * some caller assigns it.
     */
    public static Context appContext = null;

    /* RSA */

    public static RsaKeyParams publicKey;
    public static RsaPrivateCrtParams privateKey;
    /**
     * Base64 texts of each key component, in the form kept under the matching ...RSAGroups names.
     */
    public static String publicModulusText, publicExponentText, privateModulusText, privateExponentText, privateDText, privatePText, privateQText, privateDPText, privateDQText, privateQInvText;
    /**
     * Byte forms of the same components, the values the Base64 texts are decoded into or encoded
     * from.
     */
    public static byte[] publicModulusBytes, publicExponentBytes, privateModulusBytes, privateExponentBytes, privateDBytes, privatePBytes, privateQBytes, privateDPBytes, privateDQBytes, privateQInvBytes;

    /* AES */
    private static BufferedAesCipher aesCipher = new BufferedAesCipher(new CipherEngineWrapper(new AesCore()));

    /**
     * Replaced by a new source on every initializeRsaKeys call; key generation below builds its
     * own separate source instead of using this field.
     */
    public static SecureRandomSource secureRandom;

    public static void initializeRsaKeys() {
        try {
            secureRandom = new SecureRandomSource();
            // A non-empty private modulus text is the only test for whether a stored pair exists;
            // no other stored name is checked.
            String pkModulusText = getStoredValue("privateModulusRSAGroups");
            if (pkModulusText != null && !pkModulusText.isEmpty()) {
                publicModulusText = getStoredValue("publicModulusRSAGroups");
                publicExponentText = getStoredValue("publicExponentRSAGroups");
                publicModulusBytes = Base64Codec.decode(publicModulusText);
                publicExponentBytes = Base64Codec.decode(publicExponentText);
                BigNumber publicModulusNumber = new BigNumber(1, publicModulusBytes);
                BigNumber publicExponentNumber = new BigNumber(1, publicExponentBytes);
                publicKey = new RsaKeyParams(false, publicModulusNumber, publicExponentNumber);

                privateModulusText = getStoredValue("privateModulusRSAGroups");
                privateExponentText = getStoredValue("privateExponentRSAGroups");
                privateDText = getStoredValue("privateDRSAGroups");
                privatePText = getStoredValue("privatePRSAGroups");
                privateQText = getStoredValue("privateQRSAGroups");
                privateDPText = getStoredValue("privateDPRSAGroups");
                privateDQText = getStoredValue("privateDQRSAGroups");
                privateQInvText = getStoredValue("privateQInvRSAGroups");
                privateModulusBytes = Base64Codec.decode(privateModulusText);
                privateExponentBytes = Base64Codec.decode(privateExponentText);
                privateDBytes = Base64Codec.decode(privateDText);
                privatePBytes = Base64Codec.decode(privatePText);
                privateQBytes = Base64Codec.decode(privateQText);
                privateDPBytes = Base64Codec.decode(privateDPText);
                privateDQBytes = Base64Codec.decode(privateDQText);
                privateQInvBytes = Base64Codec.decode(privateQInvText);
                BigNumber privateModulusNumber = new BigNumber(1, privateModulusBytes);
                BigNumber privateExponentNumber = new BigNumber(1, privateExponentBytes);
                BigNumber privateDNumber = new BigNumber(1, privateDBytes);
                BigNumber privatePNumber = new BigNumber(1, privatePBytes);
                BigNumber privateQNumber = new BigNumber(1, privateQBytes);
                BigNumber privateDPNumber = new BigNumber(1, privateDPBytes);
                BigNumber privateDQNumber = new BigNumber(1, privateDQBytes);
                BigNumber privateQInvNumber = new BigNumber(1, privateQInvBytes);
                // Components are passed in the order modulus, exponent, D, P, Q, DP, DQ, QInv, the
                // same order as indexes 0 to 7 of getKeyComponents in the generating branch.
                privateKey = new RsaPrivateCrtParams(privateModulusNumber, privateExponentNumber, privateDNumber, privatePNumber, privateQNumber, privateDPNumber, privateDQNumber, privateQInvNumber);
            } else {
                RsaKeyPairGenerator rsaKeyPairGen = new RsaKeyPairGenerator();
                // The exponent text is parsed in base 16, giving 65537.
                BigNumber publicExponent = new BigNumber("10001", 16);
                RsaKeyGenParams rsaKeyGenParam = new RsaKeyGenParams(publicExponent, new SecureRandomSource(), 2048, 80);
                rsaKeyPairGen.init(rsaKeyGenParam);
                AsymmetricCipherKeyPair rsaKeyPair = rsaKeyPairGen.generateKeyPair();
                // The casts require the generator to return these concrete types; any other type
                // throws ClassCastException, which the catch below reports.
                publicKey = (RsaKeyParams) rsaKeyPair.getPublicKey();
                privateKey = (RsaPrivateCrtParams) rsaKeyPair.getPrivateKey();

                publicModulusBytes = BigNumberCodec.toBytes(publicKey.getModulus());
                publicExponentBytes = BigNumberCodec.toBytes(publicKey.getExponent());
                publicModulusText = new String(Base64Encoder.encode(publicModulusBytes), "UTF-8");
                publicExponentText = new String(Base64Encoder.encode(publicExponentBytes), "UTF-8");
                storeValue("publicModulusRSAGroups", publicModulusText);
                storeValue("publicExponentRSAGroups", publicExponentText);

                // Read from the same generator after generateKeyPair; indexes 0 to 7 must keep the
                // order the loading branch assembles, or reloaded keys would be built from swapped
                // parts.
                Object[] privateKeyParams = rsaKeyPairGen.getKeyComponents();
                privateModulusBytes = BigNumberCodec.toBytes((BigNumber) privateKeyParams[0]);
                privateExponentBytes = BigNumberCodec.toBytes((BigNumber) privateKeyParams[1]);
                privateDBytes = BigNumberCodec.toBytes((BigNumber) privateKeyParams[2]);
                privatePBytes = BigNumberCodec.toBytes((BigNumber) privateKeyParams[3]);
                privateQBytes = BigNumberCodec.toBytes((BigNumber) privateKeyParams[4]);
                privateDPBytes = BigNumberCodec.toBytes((BigNumber) privateKeyParams[5]);
                privateDQBytes = BigNumberCodec.toBytes((BigNumber) privateKeyParams[6]);
                privateQInvBytes = BigNumberCodec.toBytes((BigNumber) privateKeyParams[7]);

                privateModulusText = new String(Base64Encoder.encode(privateModulusBytes), "UTF-8");
                privateExponentText = new String(Base64Encoder.encode(privateExponentBytes), "UTF-8");
                privateDText = new String(Base64Encoder.encode(privateDBytes), "UTF-8");
                privatePText = new String(Base64Encoder.encode(privatePBytes), "UTF-8");
                privateQText = new String(Base64Encoder.encode(privateQBytes), "UTF-8");
                privateDPText = new String(Base64Encoder.encode(privateDPBytes), "UTF-8");
                privateDQText = new String(Base64Encoder.encode(privateDQBytes), "UTF-8");
                privateQInvText = new String(Base64Encoder.encode(privateQInvBytes), "UTF-8");

                storeValue("privateExponentRSAGroups", privateExponentText);
                storeValue("privateDRSAGroups", privateDText);
                storeValue("privatePRSAGroups", privatePText);
                storeValue("privateQRSAGroups", privateQText);
                storeValue("privateDPRSAGroups", privateDPText);
                storeValue("privateDQRSAGroups", privateDQText);
                storeValue("privateQInvRSAGroups", privateQInvText);
                // Stored last: the loading test reads only this name, so if storing stops early
                // the next call still generates instead of loading an incomplete set.
                storeValue("privateModulusRSAGroups", privateModulusText);
            }

        } catch (Exception e) {
            // Failures are only reported; fields assigned before the failure keep their new
            // values, so publicKey can be set while privateKey is still null.
            CN1AndroidApplication.sendErrorTrace("RSAPrivateKey initialize error: " + e.toString() + ". Source = " + Log.getStackTraceString(e));
        }
    }

    public static String getStoredValue(String keyName) {
        // Delegates to CN1AndroidApplication.readTxtFile with the shared appContext;
        // initializeRsaKeys treats null or empty as absent.
        return CN1AndroidApplication.readTxtFile(keyName, "", appContext);
    }

    public static void storeValue(String keyName, String keyValue) {
        CN1AndroidApplication.writeTxtFile(keyName, keyValue, appContext);
    }

    public static String encryptAesString(String value, String keyString, String ivString) {
        String result;
        try {
            // If encryptAesBytes fails it has already reported the error and returns null here.
            byte[] aesEncodedBytes = encryptAesBytes(value.getBytes("UTF-8"), keyString, ivString);
            result = new String(Base64Encoder.encode(aesEncodedBytes), "UTF-8");
        } catch (Exception e) {
            CN1AndroidApplication.sendErrorTrace("encryptAESString error: " + e.toString() + ". Source = " + Log.getStackTraceString(e));
            // A failure gives the literal text "error", so a result and a failure are told apart
            // only by this value.
            result = "error";
        }
        return result;
    }

    public static byte[] encryptAesBytes(byte[] value, String keyString, String ivString) {
        byte[] result = null;
        try {
            // Key and IV are the plain UTF-8 bytes of the given strings with no derivation, so
            // their byte lengths are what the AES classes see: a 16-character ASCII key gives 16
            // key bytes.
            byte[] keyBytes = keyString.getBytes("UTF-8");
            byte[] ivBytes = ivString.getBytes("UTF-8");
            AesKeyParameter key = new AesKeyParameter(keyBytes);
            AesParametersWithIv params = new AesParametersWithIv(key, ivBytes);
            // aesCipher is one static instance shared by all AES helpers; it is re-initialized
            // before each use, so the previous call's mode and key never carry over.
            aesCipher.init(true, params);
            result = applyAesCipher(value);
        } catch (Exception e) {
            CN1AndroidApplication.sendErrorTrace("encryptAESByte error: " + e.toString() + ". Source = " + Log.getStackTraceString(e));
        }
        // null on any failure, already reported above.
        return result;
    }

    public static String decryptAesString(String value, String keyString, String ivString) {
        String result;
        try {
            byte[] aesDecodedBytes = Base64Codec.decode(value);
            // Base64 is removed first, then the bytes are decrypted and read as UTF-8; a null from
            // decryptAesBytes makes the String constructor throw, and the catch turns that into
            // "error".
            result = new String(decryptAesBytes(aesDecodedBytes, keyString, ivString), "UTF-8");
        } catch (Exception e) {
            CN1AndroidApplication.sendErrorTrace("Crypto.decryptAESString error: " + e.toString() + ". Source = " + Log.getStackTraceString(e));
            result = "error";
        }
        return result;
    }

    public static byte[] decryptAesBytes(byte[] value, String keyString, String ivString) {
        byte[] result = null;
        try {
            byte[] keyBytes = keyString.getBytes("UTF-8");
            byte[] ivBytes = ivString.getBytes("UTF-8");
            AesKeyParameter key = new AesKeyParameter(keyBytes);
            AesParametersWithIv params = new AesParametersWithIv(key, ivBytes);
            AesParametersWithIv params2 = new AesParametersWithIv(key, ivBytes);
            // The false flag selects decryption on the shared cipher, mirroring the true flag in
            // encryptAesBytes.
            aesCipher.init(false, params2);
            result = applyAesCipher(value);
        } catch (Exception e) {
            CN1AndroidApplication.sendErrorTrace("decryptAESByte error: " + e.toString() + ". Source = " + Log.getStackTraceString(e));
        }
        return result;
    }

    private static byte[] applyAesCipher(byte[] data) throws CipherException {
        // The buffer is sized by getOutputSize for the full input, so both the processBytes output
        // and the doFinal output written after it fit in one array.
        byte[] output = new byte[aesCipher.getOutputSize(data.length)];
        int outputLength = aesCipher.processBytes(data, 0, data.length, output, 0);
        // doFinal writes at offset outputLength and returns its own count, so the sum is the real
        // length: 32 bytes from processBytes plus 16 from doFinal gives a 48-byte result copied
        // from the front of the buffer.
        byte[] result = new byte[outputLength + aesCipher.doFinal(output, outputLength)];
        System.arraycopy(output, 0, result, 0, result.length);
        return result;
    }

    public static String encryptRsaString(String value) {
        String result;
        try {
            // The input is Base64-decoded, run through the private key in decryptRsaBytes and read
            // as UTF-8; a null from there makes the String constructor throw and the result
            // becomes "error".
            byte[] rsaDecodedBytes = Base64Codec.decode(value);
            result = new String(decryptRsaBytes(rsaDecodedBytes), "UTF-8");
        } catch (Exception e) {
            CN1AndroidApplication.sendErrorTrace("encryptRSAString error: " + e.toString() + ". Source = " + Log.getStackTraceString(e));
            result = "error";
        }
        return result;
    }

    private static byte[] decryptRsaBytes(byte[] data) {
        byte[] result = null;
        try {
            Sha256Digest digestSHA256 = new Sha256Digest();
            AsymmetricBlockCipher rsaEngineDecrypt = new RsaEngine(digestSHA256);
            // Keys are loaded or generated on first use; if that fails, it is reported there and
            // privateKey can still be null when init runs.
            if (privateKey == null) {
                initializeRsaKeys();
            }
            // A new engine is built on every call, so no cipher state is shared between calls;
            // false is the same flag decryptAesBytes passes.
            rsaEngineDecrypt.init(false, privateKey);
            result = rsaEngineDecrypt.processBlock(data, 0, data.length);
        } catch (Exception e) {
            CN1AndroidApplication.sendErrorTrace("decryptRSA error: " + e.toString() + ". Source = " + Log.getStackTraceString(e));
        }
        return result;
    }
}
