/*
 * Keeps a list of DeviceIdTask runnables, each bound to its own Handler, and posts them all on
 * request. withHandler builds an instance holding one task for the given handler, and createBinder
 * wraps this instance in a JsonConverter.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class JsonBuilder2 {

    public ArrayList runnables;

    /**
     * Both switch branches produce the same empty list, so the argument has no effect.
     */
    public JsonBuilder2(int i) {
        switch (i) {
            case 0:
            default:
                this.runnables = new ArrayList();
                return;
            case 1:
                this.runnables = new ArrayList();
                return;
        }
    }

    public JsonConverter createBinder() {
        return new JsonConverter(this);
    }

    public void postAll() {
        ArrayList runnables = this.runnables;
        for (DeviceIdTask task : (ArrayList<DeviceIdTask>) runnables) {
            try {
                // Any Throwable from posting is swallowed so that the remaining tasks are still
                // posted.
                task.handler.post(task);
            } catch (Throwable e) {}
        }
    }

    public static JsonBuilder2 withHandler(Handler handler) {
        JsonBuilder2 jsonBuilder2 = new JsonBuilder2();
        jsonBuilder2.runnables = new ArrayList(3);
        DeviceIdTask g = new DeviceIdTask();
        g.handler = handler;
        jsonBuilder2.runnables.add(g);
        return jsonBuilder2;
    }

    /**
     * Leaves runnables null until it is assigned, as withHandler does.
     */
    public JsonBuilder2() {}
}
