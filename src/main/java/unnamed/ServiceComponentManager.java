/*
 * Gives an Android service its dependency component. On the first getComponent call, it checks
 * that the application is a ComponentHolder, resolves the application's AppComponent and wraps it
 * in a WallpaperServiceComponent. Later calls return that same object.
 */
package unnamed;

import android.app.Application;
import android.app.Service;

/**
 * Builds a service's component from the application's singleton component on first request and
 * keeps it for the service's lifetime.
 */
public final class ServiceComponentManager implements ComponentHolder {
    public final Service service;
    public Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object getComponent() {
        // There is no lock here: the null check alone decides when to build.
        if (this.component == null) {
            Application application = this.service.getApplication();
            // Fails with this message when the application is null or is not a ComponentHolder.
            Preconditions4.checkState(application instanceof ComponentHolder, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", application == null ? null : application.getClass());
            this.component = new WallpaperServiceComponent(
                    (AppComponent) ComponentResolver.resolveComponent(application, AppComponent.class));
        }
        return this.component;
    }
}
