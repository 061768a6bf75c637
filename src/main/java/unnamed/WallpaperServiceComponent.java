/*
 * Holds one reference to the app-wide component and adds nothing else, so everything injected into
 * the wallpaper service comes from that component.
 */
package unnamed;

/**
 * The live wallpaper service's component: it has no bindings of its own and hands out the
 * singleton component's providers.
 */
public final class WallpaperServiceComponent implements LiveWallpaperServiceInjector, Component {
    public final AppComponent singletonComponent;

    public WallpaperServiceComponent(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
