package unnamed;

/**
 * Subclasses must handle payloads; onEvent does nothing unless overridden.
 */
public abstract class ActionHandler {
    public static final DefaultActionHandler DEFAULT = new DefaultActionHandler();

    public abstract void handle(ActionPayload payload);

    public void onEvent(ActionEvent event) {
    }
}
