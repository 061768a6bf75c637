/*
 * Wraps a Function as a java.util.function.Function over DynamicScheme. It passes the wrapped
 * function and the cast scheme to DynamicColor.o for kind 0 and to DynamicColor.j for any other
 * kind.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int kind;
    public final Function function;

    public DynamicColorFunction(Function function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DynamicColor.o(this.function, (DynamicScheme) obj);
            default:
                return DynamicColor.j(this.function, (DynamicScheme) obj);
        }
    }
}
