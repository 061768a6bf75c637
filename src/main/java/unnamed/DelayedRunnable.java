/*
 * When run, this Runnable calls dispatch on the captured Client with the index fixed at
 * construction.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
    public final Client owner;
    public final int index;

    public DelayedRunnable(Client client, int index) {
        this.owner = client;
        this.index = index;
    }

    @Override
    public final void run() {
        var client = owner;
        client.dispatch(index);
    }
}
