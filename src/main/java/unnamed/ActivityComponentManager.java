/*
 * Builds an activity's components lazily and caches them: getComponent combines the singleton
 * component, taken from the Application, with the retained component. Each field is set with
 * double-checked locking on the same lock, so two threads making the first call together still
 * build it only once. The volatile fields make a finished object visible to other threads.
 * getComponent needs getRetainedComponent to succeed first, and every call of
 * getSingletonComponent checks the Application again.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Builds an activity's component on first request and keeps it; the retained component (with the
 * holder of the activity's creation extras) is made alongside it and kept in the activity's
 * SessionViewModel, so a recreated activity gets the same one back.
 */
public final class ActivityComponentManager implements ComponentHolder {
    public final Activity activity;
    public final Object lock = new Object();
    public volatile AppViewModelModule component;
    public volatile ActivityComponent retainedComponent;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new AppViewModelModule(getSingletonComponent(), getRetainedComponent());
                }
            }
        }
        return this.component;
    }

    /**
     * The activity must run in the app's own Application, which holds the singleton component.
     */
    public final AppComponent getSingletonComponent() {
        Application application = this.activity.getApplication();
        // Fails here, before any component is looked up, with a message that names the
        // Application's class, or null when there is none.
        Preconditions4.checkState(application instanceof ComponentHolder, "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: %s", application == null ? null : application.getClass());
        return (AppComponent) ComponentResolver.resolveComponent(application, AppComponent.class);
    }

    public final ActivityComponent getRetainedComponent() {
        if (this.retainedComponent == null) {
            synchronized (this.lock) {
                if (this.retainedComponent == null) {
                    // Only a ComponentActivity has a ViewModelStore; any other activity gets a new
                    // retained component that is not kept when the activity is recreated.
                    if (this.activity instanceof ComponentActivity) {
                        // ViewModelProvider calls the factory only when the store holds no
                        // SessionViewModel yet; a recreated activity gets the stored one back, and
                        // with it the same sessionStore.
                        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                            @Override
                            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                                ActivityComponent component = new ActivityComponent(getSingletonComponent(), new CreationExtrasHolder());
                                return modelClass.cast(new SessionViewModel(component, (ActivityRetainedLifecycle) component.retainedScopeProvider.get()));
                            }
                        };
                        this.retainedComponent = new ViewModelProvider(((ComponentActivity) this.activity).getViewModelStore(), factory)
                                .get(SessionViewModel.class).sessionStore;
                    } else {
                        this.retainedComponent = new ActivityComponent(getSingletonComponent(), new CreationExtrasHolder());
                    }
                }
            }
        }
        return this.retainedComponent;
    }

    public final CreationExtrasHolder getCreationExtrasHolder() {
        // Builds the retained component first if it does not exist yet.
        return getRetainedComponent().extrasHolder;
    }
}
