/*
 * Builds the inputs for a view-model factory: a map of 26 view-model class names, each mapped to
 * true, and a provider object that carries the app and activity components. createViewModelFactory
 * returns both together in a ConfigPair, and each call builds a new map and a new provider.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class AppViewModelModule implements Component {
    public final ActivityComponent dataModule;
    /**
     * Self reference, so holders of this component can reach it through the field.
     */
    public final AppViewModelModule appViewModelModule = this;
    public final AppComponent appModule;

    public AppViewModelModule(AppComponent appComponent, ActivityComponent dataComponent) {
        this.appModule = appComponent;
        this.dataModule = dataComponent;
    }

    public final ConfigPair createViewModelFactory() {
        // The expected size matches the 26 entries below; it is only a sizing hint, so a changed
        // entry count still builds, but the number should stay in step.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(26);
        // Each key is a fully qualified class name written as a string, so a view model class that
        // is renamed or moved without editing its key is absent from the map.
        mapBuilder.put("com.dornenex.breadcollage.app.auth.AuthViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.profile.FeedbackViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.home.frame.detail.FrameDetailViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.FrameWorkViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.home.grid1.Grid1DetailViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.home.HomeViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.launch.LaunchViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.MainViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.pick.PickImageViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.pro.ProViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.profile.ProfileDetailViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.profile.ProfileViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.save.SaveViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.scroll.ScrollWorkBackgroundsViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel", true);
        mapBuilder.put("com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel", true);
        // buildOrThrow rejects duplicate keys with IllegalArgumentException, so listing the same
        // class name twice fails at this call.
        ImmutableMap viewModelKeys = mapBuilder.buildOrThrow();
        // LazyClassKeyMap lets callers look entries up by Class while the keys stay as names, so
        // the listed classes need not be loaded to build the map.
        Map provider = LazyClassKeyMap.of(viewModelKeys);
        ActivityComponent dl = this.dataModule;

        AppComponent cl = this.appModule;

        ResultEnvelope factoryProvider = new ResultEnvelope(10, cl, dl);
        return new ConfigPair(provider, factoryProvider);
    }
}
