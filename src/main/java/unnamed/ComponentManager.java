/*
 * Lazily builds one dependency component per owner and caches it, using double-checked locking on
 * a volatile field. Kind 0 serves an application holder and builds an AppComponent from the
 * holder's target application. Kind 1 serves a Fragment and builds a FragmentComponentImpl from
 * the modules resolved through the fragment's host. The lock is per instance, so each manager
 * builds its component at most once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public final class ComponentManager implements ComponentHolder {

    /**
     * Set only by the constructors: 0 for the application holder and 1 for a fragment. It decides
     * which branch getComponent takes.
     */
    public final int kind;

    /**
     * Volatile so that the first null check, done without the lock, sees a component that is fully
     * constructed once another thread has published it.
     */
    public volatile Component component;
    public final Object lock;

    public final Object owner;

    public ComponentManager(ClosedSymbol holder) {
        this.kind = 0;
        this.lock = new Object();
        this.owner = holder;
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until it reaches an Activity or a
     * context that is not a wrapper. Wrapper to wrapper to Activity returns the Activity; a chain
     * with no Activity returns its innermost context.
     */
    public static final Context unwrapToActivityContext(Context context) {
        for (; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context).getBaseContext()) {
        }
        return context;
    }

    /**
     * Requires the fragment to be attached, with a host that is a ComponentHolder. It then
     * resolves AppViewModelModule from the host and passes that module's three fields to the new
     * fragment component.
     */
    public FragmentComponentImpl createComponent() {
        Fragment fragment = (Fragment) this.owner;
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Preconditions4.checkState(fragment.getHost() instanceof ComponentHolder, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
        AppViewModelModule appViewModelModule = (AppViewModelModule) ComponentResolver.resolveComponent(fragment.getHost(), AppViewModelModule.class);
        return new FragmentComponentImpl(appViewModelModule.appModule, appViewModelModule.dataModule, appViewModelModule.appViewModelModule);
    }

    @Override
    public final Object getComponent() {
        Object obj;
        Object obj2;
        switch (this.kind) {
            case 0:
                // The second null check inside the lock stops two threads that both saw null from
                // building two components.
                if (this.component == null) {
                    obj = this.lock;
                    synchronized (obj) {
                        if (this.component == null) {
                            this.component = new AppComponent(new ApplicationComponentBuilder((InjectableApplication) ((ClosedSymbol) this.owner).target));
                        }
                    }
                }
                obj2 = this.component;
                return (AppComponent) obj2;
        }
        if (this.component == null) {
            obj = this.lock;
            synchronized (obj) {
                // Same double-checked pattern for the fragment branch; createComponent runs at
                // most once per manager.
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        obj2 = this.component;
        return (FragmentComponentImpl) obj2;
    }

    public ComponentManager(Fragment fragment) {
        this.kind = 1;
        this.lock = new Object();
        this.owner = fragment;
    }
}
