/*
 * Mutable configuration holder whose initializer gives each instance a JsonBuilder2(0) memory
 * config, new buffer, executor and listener configs, and enabled false. clone is Object's
 * field-by-field copy, so a clone shares those config objects with its source.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class PipelineConfigBuilder implements Cloneable {
    public BufferConfig buffers;

    public ExecutorConfig executors;

    public ListenerConfig listeners;

    public JsonBuilder2 memoryConfig;

    public boolean debug;

    public boolean enabled;

    public File cacheDir;

    {
        new ArrayList();
        new ArrayList();
        this.memoryConfig = new JsonBuilder2(0);
        this.buffers = new BufferConfig();
        this.executors = new ExecutorConfig();
        this.listeners = new ListenerConfig();
        this.enabled = false;
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
