/*
 * Converts UserData to and from a JSON object with the keys id, name, avatarImageUrl and
 * accountSource. id, name and accountSource must be present and non-null. avatarImageUrl goes
 * through its own adapter, whose result is not null-checked. When avatarImageUrl was present, even
 * as null, the public constructor is used. Otherwise a mask-taking constructor, found by
 * reflection and cached, lets the class supply its own avatarImageUrl. toJson writes all four keys
 * in table order.
 */
package com.dornenex.breadcollage.data.datas;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java.lang.reflect.Constructor;


public final class UserDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    /**
     * Unlike stringAdapter, no null check is applied to this adapter's results, so avatarImageUrl
     * may be null.
     */
    public final JsonAdapter avatarImageUrlAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Holds the mask-taking constructor after the first lookup. It is volatile so other threads
     * see a fully published reference; a race only repeats the same lookup.
     */
    public volatile Constructor constructorCache;

    public UserDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "name", "avatarImageUrl", "accountSource");
        Class cls = String.class;
        Set<Annotation> noAnnotations = Collections.<Annotation>emptySet();
        // Requested under the name id but shared by the id and name keys.
        this.stringAdapter = moshi.adapter(cls, noAnnotations, "id");
        this.avatarImageUrlAdapter = moshi.adapter(String.class, noAnnotations, "avatarImageUrl");
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "accountSource");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String id = null;
            String name = null;
            String avatarImageUrl = null;
            Integer accountSource = null;
            // Bit 2 stands for avatarImageUrl, the third constructor parameter; only reading that
            // key clears it.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        String readId = (String) stringAdapter.fromJson(reader);
                        if (readId == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        id = readId;
                        break;
                    case 1:
                        String readName = (String) stringAdapter.fromJson(reader);
                        if (readName == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        name = readName;
                        break;
                    case 2:
                        // A null value is stored as is; unlike the other keys it does not throw.
                        avatarImageUrl = (String) avatarImageUrlAdapter.fromJson(reader);
                        // -5 is all ones except bit 2, so -1 & -5 = -5. Repeating the key leaves
                        // the mask at -5.
                        mask &= -5;
                        break;
                    case 3:
                        Integer readAccountSource = (Integer) intAdapter.fromJson(reader);
                        if (readAccountSource == null) {
                            throw Util.unexpectedNull("accountSource", "accountSource", reader);
                        }
                        accountSource = readAccountSource;
                        break;
                }
            }
            reader.endObject();

            // Example: {"id":"a","name":"b","avatarImageUrl":null,"accountSource":1} leaves mask
            // at -5 and builds a UserData whose avatarImageUrl is null.
            if (mask == -5) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (accountSource != null) {
                    return new UserData(id, name, avatarImageUrl, accountSource);
                }
                throw Util.missingProperty("accountSource", "accountSource", reader);
            }

            // Reached only when avatarImageUrl never appeared, so mask is still -1.
            Constructor declaredConstructor = this.constructorCache;
            if (declaredConstructor == null) {
                Class[] parameterTypes = new Class[6];
                parameterTypes[0] = String.class;
                parameterTypes[1] = String.class;
                parameterTypes[2] = String.class;
                parameterTypes[3] = Integer.TYPE;
                parameterTypes[4] = Integer.TYPE;
                // Four real parameters are followed by the int mask and the marker type, which
                // select the Kotlin synthetic constructor that fills in defaults.
                parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;

                declaredConstructor = UserData.class.getDeclaredConstructor(parameterTypes);
                this.constructorCache = declaredConstructor;
            }

            // These checks follow the constructor lookup, so a missing key fails only once the
            // constructor has been found and cached.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            if (accountSource == null) {
                throw Util.missingProperty("accountSource", "accountSource", reader);
            }

            // With bit 2 still set, the constructor uses its own default for avatarImageUrl in
            // place of the null passed here. The trailing null fills the marker slot.
            return declaredConstructor.newInstance(id, name, avatarImageUrl, accountSource, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        UserData writerValue = (UserData) obj;
        if (writerValue == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // avatarImageUrl is always written, so reading this output back always takes the
        // direct-constructor path.
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, writerValue.getId());
        writer.name("name");
        stringAdapter.toJson(writer, writerValue.getName());
        writer.name("avatarImageUrl");
        avatarImageUrlAdapter.toJson(writer, writerValue.getAvatarImageUrl());
        writer.name("accountSource");
        intAdapter.toJson(writer, writerValue.getAccountSource());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. Callers
        // write throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
