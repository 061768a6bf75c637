/*
 * One object serves as Hilt's view model component builder, the built component and the factories
 * entry point. Hilt's factory sets the SavedStateHandle and lifecycle through the builder methods
 * and calls build, which returns this same instance. It then reads getHiltViewModelMap to find a
 * provider by class name. Each provider is a ViewModelProviderSwitch that holds this component and
 * a kind number. A provider reads savedStateHandle and the singleton bindings only when get runs,
 * so the builder calls must come first.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view model component and its builder in one: Hilt's view model factory hands it the
 * SavedStateHandle and lifecycle of the view model being made, then asks it for the provider of
 * the requested class. A view model listed in AppViewModelModule's keys but missing here makes
 * the factory fail with its own message.
 */
public final class ViewModelComponentImpl implements ViewModelComponentBuilder, ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Application-wide providers that every ViewModelProviderSwitch case reads its repositories
     * and preferences from.
     */
    public final AppComponent singletonComponent;
    public final ActivityComponent retainedComponent;
    /**
     * Set through the builder. Every view model that takes a handle receives this exact instance,
     * so it must be set before any provider's get.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppComponent singletonComponent, ActivityComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns this so the calls can chain; a second call replaces the handle for providers not
        // yet invoked.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // There is no separate component object, so the state set above is exactly what the
        // providers see.
        return this;
    }

    @Override
    public Map getHiltViewModelMap() {
        // Prefix shared by every key except MainViewModel, which sits directly under
        // com.dornenex.breadcollage.
        String app = "com.dornenex.breadcollage.app.";
        // Keys are fully qualified class-name strings, matched lazily against the requested
        // class's name, so moving or renaming a view model breaks its entry. The kind numbers are
        // not in key order: LaunchViewModel is 16 and must match case 16 in
        // ViewModelProviderSwitch. buildOrThrow fails on a duplicate key when the map is built.
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider>builder()
                .put(app + "launch.LaunchViewModel", new ViewModelProviderSwitch(this, 16))
                .put("com.dornenex.breadcollage.MainViewModel", new ViewModelProviderSwitch(this, 0))
                .put(app + "home.HomeViewModel", new ViewModelProviderSwitch(this, 1))
                .put(app + "home.frame.HomeFrameViewModel", new ViewModelProviderSwitch(this, 2))
                .put(app + "home.frame.detail.FrameDetailViewModel", new ViewModelProviderSwitch(this, 21))
                .put(app + "home.grid1.Grid1DetailViewModel", new ViewModelProviderSwitch(this, 22))
                .put(app + "pick.PickImageViewModel", new ViewModelProviderSwitch(this, 3))
                .put(app + "auth.AuthViewModel", new ViewModelProviderSwitch(this, 4))
                .put(app + "work.collage.CollageWorkViewModel", new ViewModelProviderSwitch(this, 5))
                .put(app + "profile.FeedbackViewModel", new ViewModelProviderSwitch(this, 6))
                .put(app + "work.filter.FrameWorkFilterViewModel", new ViewModelProviderSwitch(this, 7))
                .put(app + "work.frame.FrameWorkFrameViewModel", new ViewModelProviderSwitch(this, 8))
                .put(app + "work.grid1.Grid1WorkFrameViewModel", new ViewModelProviderSwitch(this, 25))
                .put(app + "work.sticker.FrameWorkStickerViewModel", new ViewModelProviderSwitch(this, 9))
                .put(app + "work.FrameWorkViewModel", new ViewModelProviderSwitch(this, 10))
                .put(app + "home.grid1.HomeGrid1ViewModel", new ViewModelProviderSwitch(this, 11))
                .put(app + "pro.ProViewModel", new ViewModelProviderSwitch(this, 12))
                .put(app + "profile.ProfileViewModel", new ViewModelProviderSwitch(this, 13))
                .put(app + "save.SaveViewModel", new ViewModelProviderSwitch(this, 14))
                .put(app + "work.scroll.ScrollWorkViewModel", new ViewModelProviderSwitch(this, 15))
                .put(app + "work.scroll.ScrollWorkBackgroundsViewModel", new ViewModelProviderSwitch(this, 23))
                .put(app + "work.dynamic.DynamicFrameWorkViewModel", new ViewModelProviderSwitch(this, 24))
                .put(app + "work.stitch.StitchWorkViewModel", new ViewModelProviderSwitch(this, 17))
                .put(app + "work.grid2.Grid2WorkViewModel", new ViewModelProviderSwitch(this, 18))
                .put(app + "work.grid2.Grid2WorkShapeViewModel", new ViewModelProviderSwitch(this, 19))
                .put(app + "profile.ProfileDetailViewModel", new ViewModelProviderSwitch(this, 20))
                .buildOrThrow());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
        // No view model uses assisted injection, so this map is always empty.
        return ImmutableMap.of();
    }
}
