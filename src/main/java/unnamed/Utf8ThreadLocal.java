/*
 * Thread-local that gives each thread its own value from Utf8Old.a() on the first get in that
 * thread; the factory is only null-checked.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

public final class Utf8ThreadLocal extends ThreadLocal {
    public final Utf8Factory factory;

    public Utf8ThreadLocal(Utf8Factory utf8Factory) {
        this.factory = utf8Factory;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        this.factory.getClass();
        return Utf8Old.a();
    }
}
