/*
 * Builds RecordDescriptor instances from a serial name, type parameters and an optional builder
 * action run against a NamedRegistry. All three factories reject blank names. buildWith and
 * buildSimple use the Sentinel.Primary kind, while buildCustom accepts any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SerialDescriptorBuilder {
    public static final RecordDescriptor buildWith(String name, Descriptor[] typeParameters, Function1 builderAction) {
        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        } else {
            NamedRegistry sdBuilder = new NamedRegistry(name);
            // The action runs before elementNames is counted, so the descriptor's element count
            // includes every element the action added.
            builderAction.invoke(sdBuilder);
            return new RecordDescriptor(name, Sentinel.Primary, sdBuilder.elementNames.size(),
                    ArrayUtils.copy(typeParameters),
                    sdBuilder);
        }
    }

    public static RecordDescriptor buildSimple(String name, Descriptor[] typeParameters) {
        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        } else {
            NamedRegistry sdBuilder = new NamedRegistry(name);
            // No action runs here, so the element count is whatever a fresh NamedRegistry holds.
            return new RecordDescriptor(name, Sentinel.Primary, sdBuilder.elementNames.size(),
                    ArrayUtils.copy(typeParameters),
                    sdBuilder);
        }
    }

    public static final RecordDescriptor buildCustom(String name, TypedValueBase kind, Descriptor[] typeParameters,
                                                     Function1 builder) {
        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        } else if (kind.equals(Sentinel.Primary)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        } else {
            NamedRegistry builderFactory = new NamedRegistry(name);
            builder.invoke(builderFactory);
            return new RecordDescriptor(name, kind, builderFactory.elementNames.size(),
                    ArrayUtils.copy(typeParameters),
                    builderFactory);
        }
    }
}
