/*
 * Decrypts a Base64 payload in two stages using header values. A key pair is generated once per
 * process. Its private key decrypts one header's value, which is then joined with a second header
 * value chosen by an id modulo 10, and the joined key plus an IV header decrypt the payload with a
 * symmetric cipher. Algorithm and header names are kept Base64-encoded and decoded when needed.
 * buildHeaderJson separately gathers named header values into JSON.
 */
package unnamed;

import android.util.Base64;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import okhttp3.Headers;

import org.json.JSONObject;

public final class SecureHeaderCrypto {
    public static final SecureHeaderCrypto INSTANCE = new SecureHeaderCrypto();
    /**
     * Maps the string form of each id remainder to a header name. ensureKeyPair fills it and
     * decrypt reads it.
     */
    public static final ArrayMap headerNames = new ArrayMap();
    public static String privateKey;
    /**
     * publicKey is volatile and written last, after privateKey and the map. A non-null value read
     * outside the lock therefore means the rest of the state is ready.
     */
    public static volatile String publicKey;

    /**
     * Builds a JSON object with "part" set to str and each fixed numeric-string key set to the
     * value of one named header.
     */
    public static String buildHeaderJson(String str, Headers headers) {
        Pair[] pairArr = new Pair[12];
        pairArr[0] = new Pair("part", str);
        pairArr[1] = new Pair("4", headers.get("Bread-Rep-B6yc"));
        pairArr[2] = new Pair("31", headers.get("Bread-Rep-Ye3"));
        pairArr[3] = new Pair("32", headers.get("Bread-Rep-Yet"));
        pairArr[4] = new Pair("33", headers.get("Bread-Rep-Kkl"));
        pairArr[5] = new Pair("34", headers.get("Bread-Rep-Xqn"));
        pairArr[6] = new Pair("35", headers.get("Bread-Rep-Roy"));
        pairArr[7] = new Pair("36", headers.get("Bread-Rep-Rds"));
        pairArr[8] = new Pair("37", headers.get("Bread-Rep-Pjc"));
        pairArr[9] = new Pair("38", headers.get("Bread-Rep-Gjs"));
        pairArr[10] = new Pair("39", headers.get("Bread-Rep-Pom"));
        pairArr[11] = new Pair("30", headers.get("Bread-Rep-Uge"));
        return new JSONObject(MapsKt.mapOf(pairArr)).toString();
    }

    /**
     * Uses flags 0, which is default Base64, and reads the decoded bytes as UTF-8.
     */
    public static String decodeBase64(String str) {
        byte[] decode = Base64.decode(str, 0);
        return new String(decode, Charsets.UTF_8);
    }

    /**
     * functionSwitch acts as a lookup from a header name to that header's string value.
     */
    public final String decrypt(String str, Function1 functionSwitch) {
        try {
            // The key pair and header map must exist before either is read, so the first call also
            // creates them.
            ensureKeyPair();
            String str2 = (String) functionSwitch.invoke(decodeBase64("QnJlYWQtRUstRGF0YQ=="));
            String str3 = privateKey;
            if (str3 == null) {
                str3 = null;
            }
            Cipher cipher = Cipher.getInstance(decodeBase64("UlNBL05PTkUvUEtDUzFQYWRkaW5n"));
            String decodeBase64 = decodeBase64("UlNB");
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(str3, 0));
            KeyFactory keyFactory = KeyFactory.getInstance(decodeBase64);
            // Mode 2 is Cipher.DECRYPT_MODE. The private key is rebuilt from its PKCS#8 Base64
            // text on every call.
            cipher.init(2, keyFactory.generatePrivate(keySpec));
            byte[] doFinal = cipher.doFinal(Base64.decode(str2, 0));
            Charset charset = Charsets.UTF_8;
            // The symmetric key is the decrypted text followed by the value of the header mapped
            // from id % 10. For example, id 1234 looks up the entry under "4". A non-numeric id
            // throws NumberFormatException, and an unmapped remainder falls back to "".
            String key = new String(doFinal, charset).concat((String) functionSwitch.invoke(headerNames.getOrDefault(String.valueOf(Long.parseLong((String) functionSwitch.invoke(decodeBase64("QnJlYWQtUmVwLVQtSWQ="))) % 10), "")));
            String iv = (String) functionSwitch.invoke(decodeBase64("QnJlYWQtUmVwLUZuaQ=="));
            Cipher aesCipher = Cipher.getInstance(decodeBase64("QUVTL0NGQi9Ob1BhZGRpbmc="));
            // The key and IV are the UTF-8 bytes of their text, so their lengths must suit the
            // cipher or init throws.
            aesCipher.init(2, new SecretKeySpec(key.getBytes(charset), decodeBase64("QUVT")), new IvParameterSpec(iv.getBytes(charset)));
            byte[] plain = aesCipher.doFinal(Base64.decode(str, 0));
            return new String(plain, charset);
        } catch (Throwable thrown) {
            // Every failure, including checked exceptions, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final void ensureKeyPair() throws NoSuchAlgorithmException {
        // The fast path reads the volatile publicKey without locking, and the check is repeated
        // inside the lock so only one thread generates keys.
        if (publicKey != null) {
            return;
        }
        synchronized (this) {
            if (publicKey == null) {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(decodeBase64("UlNB"));
                keyPairGenerator.initialize(2048);
                KeyPair keyPair = keyPairGenerator.generateKeyPair();
                // Flag 2 is Base64.NO_WRAP, so the encoded key has no line breaks.
                privateKey = Base64.encodeToString(keyPair.getPrivate().getEncoded(), 2);
                SimpleArrayMap simpleArrayMap = headerNames;
                String prefix = decodeBase64("QnJlYWQtUmVwLQ==");
                simpleArrayMap.put(decodeBase64("MA=="), prefix.concat(decodeBase64("TXg2")));
                simpleArrayMap.put(decodeBase64("MQ=="), prefix.concat(decodeBase64("Tmx5")));
                simpleArrayMap.put(decodeBase64("Mg=="), prefix.concat(decodeBase64("RjZ0")));
                simpleArrayMap.put(decodeBase64("Mw=="), prefix.concat(decodeBase64("Rnd3")));
                simpleArrayMap.put(decodeBase64("NA=="), prefix.concat(decodeBase64("SGJk")));
                simpleArrayMap.put(decodeBase64("NQ=="), prefix.concat(decodeBase64("RnFp")));
                simpleArrayMap.put(decodeBase64("Ng=="), prefix.concat(decodeBase64("TnJk")));
                simpleArrayMap.put(decodeBase64("Nw=="), prefix.concat(decodeBase64("U3dv")));
                simpleArrayMap.put(decodeBase64("OA=="), prefix.concat(decodeBase64("TWVx")));
                simpleArrayMap.put(decodeBase64("OQ=="), prefix.concat(decodeBase64("Wncx")));
                publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), 2);
            }
        }
    }

    /**
     * Uses generic erasure to throw any Throwable without declaring it. The cast does nothing at
     * run time, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
