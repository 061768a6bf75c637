/*
 * A stateless banner action with a single shared object: the private constructor leaves INSTANCE
 * as the only instance of the class.
 */
package unnamed;

/**
 * Profile menu action that opens the app's own menu page ("homepage_menu"; the menu entry's jump
 * type 4).
 */
public final class MenuPageAction implements BannerAction {
    public static final MenuPageAction INSTANCE = new MenuPageAction();

    private MenuPageAction() {
    }

    @Override
    public final String toString() {
        return "MenuPageAction";
    }
}
