/*
 * Equality and hashing cover both fields, and toString prints each field under its name through
 * ResultEnvelope.
 */
package unnamed;

import java.util.Arrays;

/**
 * A tuple of a {@link Key} and {@link Feature}.
 */
public final class KeyFeaturePair {
  public final Key key;

  public final Feature feature;

  public KeyFeaturePair(Key key, Feature feature) {
    this.key = key;
    this.feature = feature;
  }

  @Override
  public final boolean equals(Object o) {
    if (o != null && o instanceof KeyFeaturePair) {
      KeyFeaturePair that = (KeyFeaturePair) o;
      if (ObjectEquality.equal(key, that.key) && ObjectEquality.equal(feature, that.feature)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Matches Arrays.hashCode of the two fields, so a null key or a null feature hashes as 0
    // instead of throwing.
    return Arrays.hashCode(new Object[]{key, feature});
  }

  @Override
  public final String toString() {
    ResultEnvelope helper = new ResultEnvelope(this);
    helper.add(key, "key");
    helper.add(feature, "feature");
    return helper.toString();
  }
}
