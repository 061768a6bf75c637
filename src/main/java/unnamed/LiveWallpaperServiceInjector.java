package unnamed;

/**
 * Entry point of the live wallpaper service's component (Hilt's generated injector interface);
 * the service reads its dependencies from the component that implements it.
 */
public interface LiveWallpaperServiceInjector {
}
