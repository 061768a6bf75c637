/*
 * One shared instance stands for this action, and the private constructor allows no others.
 * Comparison is therefore by identity, through the inherited equals.
 */
package unnamed;

/**
 * Banner action that opens the Pro page (the banner's jump type 3); it carries no data.
 */
public final class BannerActionC implements BannerAction {
    public static final BannerActionC INSTANCE = new BannerActionC();

    private BannerActionC() {
    }

    @Override
    public final String toString() {
        return "BannerActionC";
    }
}
