/*
 * A provider that resolves its definition on each get by sending a new ScopedRequest, pairing the
 * scope and the definition, to the scope's registry.
 */
package unnamed;

public final class ScopedProviderFactory implements Provider {
    public final ProviderDef provider;
    public final ScopeHolder scope;

    public ScopedProviderFactory(ProviderDef provider, ScopeHolder scope) {
        this.provider = provider;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        ScopeHolder s = this.scope;
        return s.registry.resolve(new ScopedRequest(s, this.provider));
    }
}
