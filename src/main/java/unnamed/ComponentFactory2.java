/*
 * Builds one of three client objects from a configuration argument, with `kind` choosing which.
 * Kind 0 makes a RemoteConfigClient from a SettingsConfig, 1 makes a LogSender from
 * LoggingOptions, and any other value makes an MlKitClient from MlKitLoggingOptions. Each client
 * takes the application context and the ServiceRegistry from the AppContainer singleton, so that
 * container must be ready before apply is called.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ComponentFactory2 extends ContinuationBase {
    public final int kind;

    public ComponentFactory2(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument's type must match the kind, or this cast throws ClassCastException.
                SettingsConfig config = (SettingsConfig) obj;
                Object lock = RemoteConfigClient.LOCK;
                AppContainer container = AppContainer.getInstance();
                Context context = AppContainer.getInstance().getContext();
                // The settings are wrapped in a ConfigStore bound to the context, and the store is
                // handed to the client.
                ConfigStore store = new ConfigStore(context, config);
                return new RemoteConfigClient(container.getContext(),
                        (ServiceRegistry) container.get(ServiceRegistry.class),
                        store);
            }
            case 1: {
                LoggingOptions opts = (LoggingOptions) obj;
                Object lock = LogSender.LOCK;
                AppContainer container = AppContainer.getInstance();
                Context context = AppContainer.getInstance().getContext();
                ArrayList listeners = new ArrayList<>();
                LogListener listener = new LogListener();
                LogDestination destination = LogDestination.INSTANCE;
                // In this path initialize runs with the context before getInstance, and the
                // instance is then asked for a factory for LogDestination.
                EventTransport.initialize(context);
                EventTransport.getInstance().newFactory(destination);
                LogDestination.SUPPORTED_ENCODINGS.contains(new EncodingName("json"));
                listeners.add(listener);
                return new LogSender(container.getContext(),
                        (ServiceRegistry) container.get(ServiceRegistry.class));
            }
            default: {
                MlKitLoggingOptions options = (MlKitLoggingOptions) obj;
                Object lock = MlKitClient.LOCK;
                AppContainer container = AppContainer.getInstance();
                Context context = AppContainer.getInstance().getContext();
                // The options go to an ImageRequestSender, which is passed to the client.
                ImageRequestSender sender = new ImageRequestSender(context, options, 0);
                return new MlKitClient(container.getContext(),
                        (ServiceRegistry) container.get(ServiceRegistry.class),
                        sender);
            }
        }
    }
}
