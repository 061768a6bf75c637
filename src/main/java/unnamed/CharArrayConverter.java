package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public abstract class CharArrayConverter {
    public static final String decode(
            String info) {

        try {
            SecureHeaderCrypto crypto = SecureHeaderCrypto.INSTANCE;
            JSONObject json = new JSONObject(info);

            Long lVar = StringsKt.toLongOrNull(json.optString("4"));

            long longValue = lVar != null ? lVar : 0L;
            long remainder = longValue % 10L;

            String str;

            if (remainder == 0L) {
                str = json.optString("31");
            } else if (remainder == 1L) {
                str = json.optString("32");
            } else if (remainder == 2L) {
                str = json.optString("33");
            } else if (remainder == 3L) {
                str = json.optString("34");
            } else if (remainder == 4L) {
                str = json.optString("35");
            } else if (remainder == 5L) {
                str = json.optString("36");
            } else if (remainder == 6L) {
                str = json.optString("37");
            } else if (remainder == 7L) {
                str = json.optString("38");
            } else if (remainder == 8L) {
                str = json.optString("39");
            } else if (remainder == 9L) {
                str = json.optString("30");
            } else {

                throw new IllegalStateException();
            }

            int length = str.length() - 2;
            String prefix = StringsKt.take(str, length < 0 ? 0 : length);

            byte[] byteArray = Base64.decode(json.getString("part"), 0);
            Charset charset = Charsets.UTF_8;

            return prefix + new String(byteArray, charset);
        } catch (Throwable th) {

            throw sneakyThrow(th);

        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
