/*
 * Log site identity that refines a delegate identity with a qualifier, so the same site with
 * different qualifiers compares as different keys.
 */
package unnamed;

public final class SpecializedLogSiteKey implements LogSiteIdentity {
    public final LogSiteIdentity delegate;
    public final Object qualifier;

    public SpecializedLogSiteKey(LogSiteIdentity delegate, Object obj) {
        this.delegate = delegate;
        // A null qualifier is rejected here; equals, hashCode and toString all call methods on the
        // qualifier without further null checks.
        ArgChecks.checkNotNull(obj, "log site qualifier");
        this.qualifier = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SpecializedLogSiteKey)) {
            return false;
        }
        SpecializedLogSiteKey other = (SpecializedLogSiteKey) obj;
        LogSiteIdentity otherDelegate = other.delegate;
        return this.delegate.equals(otherDelegate) && this.qualifier.equals(other.qualifier);
    }

    @Override
    public final int hashCode() {
        // XOR of both hashes stays consistent with equals, which compares both parts.
        return this.delegate.hashCode() ^ this.qualifier.hashCode();
    }

    @Override
    public final String toString() {
        String good = "SpecializedLogSiteKey{ delegate='";
        String good2 = "', qualifier='";
        String good3 = "' }";
        return MiscUtils.concatFive(good, this.delegate.toString(), good2, this.qualifier.toString(), good3);
    }
}
