/*
 * Callback with one method for a result and one for a Throwable.
 */
package unnamed;

public interface ResultCallback3 {

    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
