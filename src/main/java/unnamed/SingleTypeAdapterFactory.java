/*
 * Gson factory that offers an adapter for one type match, built from an object that is a
 * JsonSerializer, a JsonDeserializer, or both.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final JsonSerializer serializer;
    public final JsonDeserializer deserializer;
    public final JsonTypeToken exactType;
    public final boolean matchRawType;
    public final Class hierarchyType;

    public SingleTypeAdapterFactory(Object obj, JsonTypeToken typeToken, boolean z, Class cls) {
        this.serializer = obj instanceof JsonSerializer ? (JsonSerializer) obj : null;
        this.deserializer = obj instanceof JsonDeserializer ? (JsonDeserializer) obj : null;
        // ArgumentChecks.checkArgument receives false when the object implements neither
        // interface.
        ArgumentChecks.checkArgument(this.serializer != null || this.deserializer != null);
        this.exactType = typeToken;
        this.matchRawType = z;
        this.hierarchyType = cls;
    }

    @Override
    public final TypeAdapter create(Gson gson, JsonTypeToken typeToken) {
        boolean z;
        JsonTypeToken typeToken2 = this.exactType;
        if (typeToken2 != null) {
            // With an exact token, a match is token equality or, when matchRawType is set, the
            // token's type being the requested raw class.
            z = typeToken2.equals(typeToken) || this.matchRawType && typeToken2.getType() == typeToken.rawType;
        } else {
            // Without an exact token, any raw type assignable to hierarchyType matches, subclasses
            // included.
            z = this.hierarchyType.isAssignableFrom(typeToken.rawType);
        }
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to the
        // next factory.
        return z ? new JsonSerializerAdapter(this.serializer, this.deserializer, gson, typeToken, this) : null;
    }
}
