/*
 * Defers creating a connection-pool object until invoked. The stored driver and name are then
 * passed to one of three ConnectionPoolImpl factories, chosen by index.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolFactory implements Function0 {
    public final int index;
    public final SQLiteDriver driver;
    public final String name;

    public ConnectionPoolFactory(SQLiteDriver driver, String name, int index) {
        this.index = index;
        this.driver = driver;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls b, index 1 calls c, and 2 or any other value calls d.
        switch (index) {
            case 0:
                return ConnectionPoolImpl.b(driver, name);
            case 1:
                return ConnectionPoolImpl.c(driver, name);
            default:
                return ConnectionPoolImpl.d(driver, name);
        }
    }
}
