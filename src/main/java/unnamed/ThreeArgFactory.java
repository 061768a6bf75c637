package unnamed;

/**
 * Factory that builds a collector from a context and two ints.
 */
public interface ThreeArgFactory extends Collector2 {
    Collector2 create(ExecutionContext context, int i, int i2);
}
