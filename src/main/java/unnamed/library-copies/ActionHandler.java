// A copy of a library internal whose library is on the class path, kept out of the build (not
// compiled): kotlinx.coroutines' completion-handler node that an earlier form of
// unnamed.ActionHandler held. The project's callers use ActionHandler as a bound method
// reference (new ActionHandler(arity, receiver, owner, name, signature, flags, kind)), which the
// built unnamed/ActionHandler.java now is; nothing subclasses this node, and the coroutine helpers
// that name ActionHandler in attachHandler ignore the handler.
package unnamed;

/**
 * Subclasses must handle payloads; onEvent does nothing unless overridden.
 */
public abstract class ActionHandler {
    /**
     * One shared instance, created when the class is first loaded and reused by everyone who reads
     * DEFAULT.
     */
    public static final DefaultActionHandler DEFAULT = new DefaultActionHandler();

    /**
     * This is the only abstract member, so a subclass that overrides just this method is complete;
     * events that reach onEvent are then dropped.
     */
    public abstract void handle(ActionPayload payload);

    public void onEvent(ActionEvent event) {
    }
}
