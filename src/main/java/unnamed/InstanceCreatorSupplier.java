/*
 * Adapts a Gson InstanceCreator to an ObjectConstructor bound to one Type, so each construct call
 * asks the creator for a new instance of that type. Both kinds take the same path.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class InstanceCreatorSupplier implements ObjectConstructor {
    public final int kind;
    public final InstanceCreator creator;
    public final Type type;

    public InstanceCreatorSupplier(InstanceCreator creator, Type type, int i) {
        this.kind = i;
        this.creator = creator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                return this.creator.createInstance(this.type);
            default:
                return this.creator.createInstance(this.type);
        }
    }
}
