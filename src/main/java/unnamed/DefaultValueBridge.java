/*
 * A Bridge that does no work: values() hands back a shared empty value set, and call ignores the
 * opcode and arguments and answers with false or zero of the requested primitive or boxed type.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class DefaultValueBridge implements Bridge {
    @Override
    public final ValueSet values() {
        return EmptyValueSets.EMPTY;
    }

    @Override
    public <T> T call(int requestedOpcode, ValueSet args, Class<T> returnClass) {
        if (returnClass == Boolean.class || returnClass == boolean.class) {
            return (T) Boolean.FALSE;
        }
        if (returnClass == int.class || returnClass == Integer.class) {
            return (T) Integer.valueOf(0);
        }
        if (returnClass == long.class || returnClass == Long.class) {
            return (T) Long.valueOf(0L);
        }
        if (returnClass == double.class || returnClass == Double.class) {
            return (T) Double.valueOf(0.0d);
        }
        if (returnClass == float.class || returnClass == Float.class) {
            return (T) Float.valueOf(0.0f);
        }
        // Every other return class, such as String or any object type, gets null.
        return null;
    }
}
