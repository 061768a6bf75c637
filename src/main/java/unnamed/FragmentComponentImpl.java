/*
 * Holds what a fragment's injection needs from its enclosing components: the app and activity
 * components it was built from, plus two providers.
 */
package unnamed;

import javax.inject.Provider;

/**
 * The fragment component, built by ComponentManager from its host activity's component. Fields
 * are read by the Hilt_* fragments' inject methods.
 */
public final class FragmentComponentImpl implements Component {
    public final AppComponent singletonComponent;
    public final ActivityComponent retainedComponent;
    public final AppViewModelModule activityComponent;
    /**
     * The view model keys and the factory source of the host activity; read by
     * HiltViewModelFactories.createForFragment.
     */
    public final Provider viewModelStates;
    /** The app's navigator (ViewModelFactory), for fragments that take it lazily. */
    public final Provider navigatorProvider;

    public FragmentComponentImpl(AppComponent singletonComponent, ActivityComponent retainedComponent, AppViewModelModule activityComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        // A new AppProvider over the activity component, tagged VIEW_MODEL_STATES, is made once
        // for each fragment component.
        this.viewModelStates = new AppProvider(activityComponent, AppProvider.VIEW_MODEL_STATES);
        // The app component's provider is reused as it is, so every fragment component shares that
        // one provider object.
        this.navigatorProvider = singletonComponent.navigatorProvider;
    }
}
