/*
 * Acts as one of two Gson type adapter factories, picked by the int passed in, with target holding
 * the collaborator for that role. With 0 it builds adapters for Collection types: it finds the
 * element type, gets Gson's adapter for it, and pairs it with an instance factory from the
 * ConstructorConstructor in target. With any other value it returns the CalendarTypeAdapter in
 * target for Calendar and GregorianCalendar. For every other type it returns null, so Gson moves
 * on to later factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashSet;

public final class CollectionCalendarAdapterFactory implements TypeAdapterFactory {
    public final int id;
    public final Object target;

    public CollectionCalendarAdapterFactory(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        switch (this.id) {
            case 0: {
                Type type = typeToken.getType();
                Class rawType = typeToken.rawType;
                CollectionAdapter adapter;
                // Non-collection types yield null, letting Gson ask other factories.
                if (!Collection.class.isAssignableFrom(rawType)) {
                    adapter = null;
                } else {
                    // A wildcard such as ? extends List<String> is narrowed to its first upper
                    // bound before resolving.
                    if (type instanceof WildcardType) {
                        type = ((WildcardType) type).getUpperBounds()[0];
                    }
                    Checks.checkArgument(Collection.class.isAssignableFrom(rawType));
                    // Resolves the Collection supertype against the requested type, so
                    // ArrayList<String> resolves to Collection<String> and gives String as the
                    // element type; a raw collection gives Object.
                    Type collectionType = TypeResolver.resolve(type, rawType,
                            TypeResolver.genericSupertype(type, rawType, Collection.class), new HashSet<>());
                    if (collectionType instanceof WildcardType) {
                        collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
                    }
                    Type elementType;
                    if (collectionType instanceof ParameterizedType) {
                        elementType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
                    } else {
                        elementType = Object.class;
                    }
                    TypeAdapter elementAdapter = gson.getAdapter(new TypeToken(elementType));
                    InstanceFactory constructor = ((ConstructorConstructor) this.target).newConstructor(typeToken);
                    adapter = new CollectionAdapter(gson, elementType, elementAdapter, constructor);
                }
                return adapter;
            }
            default: {
                Class rawType = typeToken.rawType;
                // Only these exact classes match; a subclass of GregorianCalendar gets null.
                if (rawType == Calendar.class || rawType == GregorianCalendar.class) {
                    return (CalendarTypeAdapter) this.target;
                }
                return null;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.id) {
            // Only id 1 gets the descriptive form; every other id prints the default object
            // string.
            case 1:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + ((CalendarTypeAdapter) this.target) + "]";
            default:
                return super.toString();
        }
    }
}
