/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object, so receivers
 * can compare by identity.
 */
package unnamed;

/** The payment went through (the payment SDK answered 9000). */
public final class ProPurchaseSuccess implements ProDialogParamsHolder {
    public static final ProPurchaseSuccess INSTANCE = new ProPurchaseSuccess();

    private ProPurchaseSuccess() {
    }

    @Override
    public String toString() {
        return "ProPurchaseSuccess";
    }
}
