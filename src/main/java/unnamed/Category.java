/*
 * Declares nine shared Category constants, each a separate instance created once in the static
 * initializer. Category adds no fields of its own, so within this class the constants differ only
 * by identity.
 */
package unnamed;

public final class Category extends CategoryBase {
    public static final Category Alpha;
    public static final Category Beta;
    public static final Category Gamma;
    public static final Category Delta;
    public static final Category Epsilon;
    public static final Category Zeta;
    public static final Category Eta;
    public static final Category Theta;
    public static final Category Iota;

    public Category() {
    }
    static {
        Alpha = new Category();
        Beta = new Category();
        Gamma = new Category();
        Delta = new Category();
        Epsilon = new Category();
        Zeta = new Category();
        Eta = new Category();
        Theta = new Category();
        Iota = new Category();
    }
}
