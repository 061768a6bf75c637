/*
 * Builds a new object on each create call, chosen by kind: 0, 1 and 2 give FirstFactory,
 * SecondFactory and ThirdFactory, and any other kind a ResettableLongCounter.
 */
package unnamed;

public final class FactorySelector extends ContinuationBase {
    public final int kind;

    public FactorySelector(int i) {
        super(5);
        this.kind = i;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                return new FirstFactory();
            case 1:
                return new SecondFactory();
            case 2:
                return new ThirdFactory();
            default:
                return new ResettableLongCounter();
        }
    }
}
