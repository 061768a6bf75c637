package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Builds Hilt view-model factories from the entry points of an activity or a fragment.
 */
public abstract class HiltViewModelFactories {
    public static HiltViewModelFactory createForActivity(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        ConfigPair entryPoint =
                ((ActivityComponentImpl) EntryPointLookup.resolveComponent(activity, ActivityEntryPoint.class))
                        .createViewModelFactory();
        // Fails fast with NullPointerException on a null default factory.
        defaultFactory.getClass();
        return new HiltViewModelFactory(entryPoint.state, defaultFactory, entryPoint.config);
    }

    public static HiltViewModelFactory createForFragment(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        // The fragment path reads its state through a provider, while the activity path asks the
        // component to create a new one.
        ConfigPair configPair =
                ((FragmentComponentImpl) EntryPointLookup.resolveComponent(fragment, FragmentEntryPoint.class))
                        .viewModelStates
                        .get();
        // Null check only; the value is unused.
        defaultFactory.getClass();
        ResultEnvelope config = configPair.config;
        ViewModelState state = configPair.state;
        return new HiltViewModelFactory(state, defaultFactory, config);
    }
}
