/*
 * Registry keeping, per class, either a direct encoder in adapters or an ErrorHandler in
 * factories. Each registration puts the class into one map and removes it from the other. The
 * constructor seeds the String, Boolean and Date encoders, and serializeNulls starts as false.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeSerializerRegistry implements EncoderRegistry {
    public static final DateEncoder dateAdapter = new DateEncoder();
    public final HashMap adapters = new HashMap();
    public final FallbackEncoder defaultAdapter = FallbackEncoder.INSTANCE;
    public final HashMap factories = new HashMap();
    public boolean serializeNulls = false;

    public TypeSerializerRegistry() {
        this.adapters.put(String.class, ValueEncoders.STRING);
        this.factories.remove(String.class);
        this.adapters.put(Boolean.class, ValueEncoders.BOOLEAN);
        this.factories.remove(Boolean.class);
        this.adapters.put(Date.class, dateAdapter);
        this.factories.remove(Date.class);
    }

    @Override
    public final EncoderRegistry register(Class cls, ErrorHandler errorHandler) {
        // Removing the class from adapters lets this handler replace any encoder registered
        // earlier, including the seeded ones; register returns this so calls can be chained.
        this.factories.put(cls, errorHandler);
        this.adapters.remove(cls);
        return this;
    }
}
