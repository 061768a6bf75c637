package unnamed;

/**
 * Holds one TypeAdapterRegistry, created when the interface loads and shared by every user.
 */
public interface SharedHolder {

    public static final TypeAdapterRegistry sharedInstance = new TypeAdapterRegistry();
}
