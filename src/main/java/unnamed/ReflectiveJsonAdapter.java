/*
 * Reflective JSON adapter that creates an object through a ValueProvider and fills its fields from
 * matching names while reading. It writes those same fields as name/value pairs. Both the names
 * and the bindings come from one TreeMap, so they share one index order, sorted by key.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

public final class ReflectiveJsonAdapter extends JsonAdapter {

    public static final JsonAdapterFactory ADAPTER_FACTORY = new JsonAdapterFactory(1);
    public final Binding[] bindings;
    public final ValueProvider constructor;
    public final NameSet options;

    public ReflectiveJsonAdapter(ValueProvider valueProvider, TreeMap treeMap) {
        this.constructor = valueProvider;
        // The TreeMap yields values and keys in the same sorted order. With keys "a" and "b", name
        // index 0 is "a" and matches bindings[0].
        this.bindings = (Binding[]) treeMap.values().toArray(new Binding[treeMap.size()]);
        this.options = NameSet.of((String[]) treeMap.keySet().toArray(new String[treeMap.size()]));
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Object instance;
        try {
            // Each reflective failure while building the instance becomes an unchecked error
            // before any JSON is consumed.
            instance = constructor.compute();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            TypeUtils.rethrowCause(e2);
            throw null;
        } catch (IllegalAccessException e3) {
            throw new AssertionError();
        }
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                // A name not in options gives -1, and the value is skipped together with the name.
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else {
                    Binding binding = this.bindings[index];
                    Object value = binding.adapter.fromJson(jsonReader);
                    // A repeated name sets the field again, so the last value read wins.
                    binding.field.set(instance, value);
                }
            }
            jsonReader.endObject();
            return instance;
        } catch (IllegalAccessException e4) {
            throw new AssertionError();
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object map) {
        try {
            jsonWriter.beginObject();
            Binding[] bindingArr = this.bindings;
            // Fields are written in sorted-name order, the same order used for lookups.
            for (Binding binding : bindingArr) {
                jsonWriter.name(binding.name);
                Object obj = binding.field.get(map);
                binding.adapter.toJson(jsonWriter, obj);
            }
            jsonWriter.endObject();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(" + this.constructor + ")";
    }
}
