/*
 * Builds HiltViewModelFactory instances for an activity or a fragment. Each path resolves a
 * component for its host through ComponentResolver and gets a ConfigPair from it. It then passes
 * the pair's state map, the default factory, and a ViewModelComponentImpl built from the pair's
 * config.
 */
package unnamed;

import java.util.Map;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class HiltViewModelFactories {
    public static HiltViewModelFactory createForActivity(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        ConfigPair entryPoint =
                ((AppViewModelModule) ComponentResolver.resolveComponent(activity, AppViewModelModule.class))
                        .createViewModelFactory();
        // getClass acts only as a null check: a null defaultFactory throws NullPointerException
        // here, before the factory is built.
        defaultFactory.getClass();
        return new HiltViewModelFactory(entryPoint.state, defaultFactory, viewModelComponentBuilder(entryPoint.config));
    }

    public static HiltViewModelFactory createForFragment(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        // The fragment path reads the pair from a provider field rather than calling
        // createViewModelFactory.
        ConfigPair configPair = (ConfigPair)
                ((FragmentComponentImpl) ComponentResolver.resolveComponent(fragment, FragmentComponentImpl.class))
                        .viewModelStates
                        .get();
        defaultFactory.getClass();
        ResultEnvelope config = configPair.config;
        Map state = configPair.state;
        return new HiltViewModelFactory(state, defaultFactory, viewModelComponentBuilder(config));
    }

    /**
     * The config made by AppViewModelModule holds the singleton component first and the retained
     * component second; the view model component is built from both.
     */
    public static ViewModelComponentImpl viewModelComponentBuilder(ResultEnvelope config) {
        return new ViewModelComponentImpl((AppComponent) config.primary, (ActivityComponent) config.detector);
    }
}
