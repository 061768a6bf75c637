/*
 * Creates view models for an activity through Hilt. Each create call wraps the creation extras in
 * a holder and finds the singleton component through the application's entry point. It then builds
 * a fresh view-model component builder from that component and returns an InjectedViewModel that
 * ties the builder to those extras.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityViewModelFactory implements ViewModelProvider.Factory {
    public final ComponentActivity activity;

    public ActivityViewModelFactory(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        CreationExtrasHolder delegate = new CreationExtrasHolder();
        delegate.extras = extras;
        Context applicationContext = this.activity.getApplicationContext();
        // The Hilt application is found from the application context, not the activity, so every
        // view-model component builder starts from the app-wide singleton component; the cast
        // fails if the entry point yields another type.
        SingletonComponentImpl singletonComponent = ((SingletonComponentImpl) EntryPointLookup.get(HiltApplicationProvider.getApplication(applicationContext), ActivityScopedViewModelComponentBuilderEntryPoint.class)).singletonComponent;
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(singletonComponent);
        return new InjectedViewModel(componentBuilder, delegate);
    }
}
