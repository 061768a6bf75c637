package unnamed;

/** Object representation of void, implemented as an empty class. */
public final class UnitValue {
  /** Object for void. */
  public static final UnitValue INSTANCE = new UnitValue();

  /** Print string representation. */
  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
