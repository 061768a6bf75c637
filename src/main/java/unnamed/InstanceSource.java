package unnamed;

/** Marks an object that is handed out as a shared instance; implementers add their own methods. */
public interface InstanceSource {
}
