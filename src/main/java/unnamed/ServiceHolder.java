/*
 * Holds one Serializer, fixed at construction, in a public field.
 */
package unnamed;

public final class ServiceHolder {
    public final Serializer service;

    public ServiceHolder(Serializer serializer) {
        this.service = serializer;
    }
}
