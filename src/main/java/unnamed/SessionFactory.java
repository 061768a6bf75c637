/*
 * A factory that builds a new ResultDispatcher from each provider and photo source it receives.
 */
package unnamed;

public final class SessionFactory implements ProviderFactory {
    @Override
    public final ResultSink create(ViewProvider provider, PhotoSource source) {
        return new ResultDispatcher(provider, source);
    }
}
