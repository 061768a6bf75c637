package unnamed;

/**
 * Implementations expose the Callback5 that acts as their function delegate.
 */
public interface FunctionDelegateProvider {

    Callback5 getFunctionDelegate();
}
