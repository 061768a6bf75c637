package unnamed;

/**
 * Marks a built component. ComponentResolver casts an object of this type straight to the entry
 * point it is asked for; a ComponentHolder is asked for its component first.
 */
public interface Component {
}
