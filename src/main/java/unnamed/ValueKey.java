/*
 * Key that judges equality of the wrapped value through a pluggable equivalence instead of the
 * value's own equals, and the converter must also match.
 */
package unnamed;

public final class ValueKey {

  public final Object value;
  public final AsyncImageModelEqualityDelegate equivalence;

  public final ImageProvider converter;

  public ValueKey(
      Object value, AsyncImageModelEqualityDelegate equivalence, ImageProvider converter) {
    this.value = value;
    this.equivalence = equivalence;
    this.converter = converter;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ValueKey) {
      ValueKey that = (ValueKey) obj;
      // The equivalences are compared first, so equalModels runs only when both keys share an
      // equal equivalence.
      return Equality.areEqual(this.equivalence, that.equivalence)
          && this.equivalence.equalModels(this.value, that.value)
          && Equality.areEqual(converter, that.converter);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = equivalence.hashCode();
    // hashModel keeps the hash in step with equalModels. The equivalence and the converter must be
    // non-null here.
    result = 31 * result + equivalence.hashModel(value);
    return 31 * result + converter.hashCode();
  }
}
