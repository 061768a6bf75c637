/*
 * Combines a descriptor's name, the given types, and the names and value types of its elements
 * into one int using the multiply-by-31 scheme.
 */
package unnamed;

import java.util.Arrays;

public abstract class HashCalculator {
    public static final int computeHash(Descriptor descriptor, Descriptor[] types) {
        int baseHash = descriptor.getName().hashCode() * 31 + Arrays.hashCode(types);

        int namesHash = 1;

        // remaining counts down while the index counts up. With 3 elements the indices are 0, 1
        // and 2, so element order affects the hash.
        for (int remaining = descriptor.getElementCount(); remaining > 0; --remaining) {
            Descriptor element = descriptor.getElement(descriptor.getElementCount() - remaining);
            String name = element.getName();
            // A null name hashes as 0, so it still moves the hash along by one step.
            int hashCode = name != null ? name.hashCode() : 0;
            namesHash = namesHash * 31 + hashCode;
        }

        int valueTypesHash = 1;

        for (int remaining = descriptor.getElementCount(); remaining > 0; --remaining) {
            TypedValueBase valueType = descriptor.getElement(descriptor.getElementCount() - remaining).getValueType();
            int hashCode = valueType != null ? valueType.hashCode() : 0;
            valueTypesHash = valueTypesHash * 31 + hashCode;
        }

        // Folds the base, name and value-type hashes together in that fixed order.
        return (baseHash * 31 + namesHash) * 31 + valueTypesHash;
    }
}
