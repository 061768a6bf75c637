/*
 * Adapts four different callbacks to one three-argument function. The kind field chooses which
 * branch runs, and so fixes what type target and the arguments must have. Kind 0 and any kind
 * above 2 return the unit value after calling target, kind 1 builds a collector, and kind 2
 * delegates route building.
 */
package unnamed;

import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CallbackFunction3 implements Function3 {
    public final int kind;
    public final Object target;

    public CallbackFunction3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        // A kind paired with a target of the wrong type fails with ClassCastException here at the
        // cast, not at construction.
        switch (this.kind) {
            case 0:
                Throwable cause = (Throwable) first;
                CancellationContext cancellationContext = (CancellationContext) third;
                ((Function1) this.target).invoke(cause);
                return UnitValue.INSTANCE;
            case 1:
                CollectorScope collectorScope = (CollectorScope) first;
                // Wraps target together with the second argument, passing 0 as the first
                // constructor value.
                return new FlowCollector2(0, (CollectorTarget) this.target, second);
            case 2:
                int intValue = ((Integer) first).intValue();
                String name = (String) second;
                NavType navType = (NavType) third;
                return RouteSerializerKt.d((RouteBuilder) this.target, intValue, name, navType);
            default:
                Throwable cause2 = (Throwable) first;
                UnitValue unitValue = (UnitValue) second;
                CancellationContext cancellationContext2 = (CancellationContext) third;
                ((Job4) this.target).c();
                return UnitValue.INSTANCE;
        }
    }
}
