/*
 * Value-like state: two ReadyStates are equal when their ads are equal or both null, and hashCode
 * agrees, giving 0 for a null ad.
 */
package unnamed;

import java.util.Objects;

/** A loaded reward video (ad is the SDK's ATRewardVideoAd), waiting to be shown. */
public final class ReadyState implements AdState {
    public final Object ad;

    public ReadyState(Object ad) {
        this.ad = ad;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ReadyState && Objects.equals(this.ad, ((ReadyState) obj).ad));
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ads give equal hashes.
        return this.ad == null ? 0 : this.ad.hashCode();
    }

    @Override
    public String toString() {
        return "Ready(ad=" + this.ad + ")";
    }
}
