/*
 * Gson factory that looks for a JsonAdapterAnnotation on typeToken.a and, when one is present,
 * builds the class it names with the constructor helper. The built object may be a TypeAdapter, a
 * TypeAdapterFactory, or a serializer and/or deserializer, which is wrapped in
 * JsonSerializerAdapter. If the annotation asks for nullSafe, the result is wrapped so that nulls
 * are handled before the adapter is reached.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class JsonAdapterAnnotationFactory implements TypeAdapterFactory {
    public final ic constructorConstructor;

    public JsonAdapterAnnotationFactory(ic constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public static TypeAdapter createAdapter(ic constructorConstructor, Gson gson, iZ typeToken, JsonAdapterAnnotation jsonAdapter) {
        TypeAdapter typeAdapter;
        Object construct = constructorConstructor.a(new iZ(jsonAdapter.value())).g();
        if (construct instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter) construct;
        } else if (construct instanceof TypeAdapterFactory) {
            typeAdapter = ((TypeAdapterFactory) construct).create(gson, typeToken);
        } else {
            boolean z = construct instanceof JsonSerializer;
            // A serializer alone, a deserializer alone, or an object that is both is accepted;
            // whichever half is missing is passed to JsonSerializerAdapter as null.
            if (!z && !(construct instanceof JsonDeserializer)) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + construct.getClass().getName() + " as a @JsonAdapter for " + TypeNameUtils.typeName(typeToken.b) + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            typeAdapter = new JsonSerializerAdapter(z ? (JsonSerializer) construct : null, construct instanceof JsonDeserializer ? (JsonDeserializer) construct : null, gson, typeToken, null);
        }
        // A nested factory may return null for a type it does not handle. That null is returned as
        // is, without the nullSafe wrapper.
        return (typeAdapter == null || !jsonAdapter.nullSafe()) ? typeAdapter : typeAdapter.nullSafe();
    }

    @Override
    public final TypeAdapter create(Gson gson, iZ typeToken) {
        JsonAdapterAnnotation annotation = (JsonAdapterAnnotation) typeToken.a.getAnnotation(JsonAdapterAnnotation.class);
        // Returning null when there is no annotation tells Gson to try its next factory for this
        // type.
        return annotation == null ? null : createAdapter(this.constructorConstructor, gson, typeToken, annotation);
    }
}
