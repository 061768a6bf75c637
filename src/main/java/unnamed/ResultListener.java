/*
 * Callback that receives one TaskResult through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(TaskResult result);
}
