/*
 * Applies one of two preset changes to a ViewState passed in, chosen by the int given at
 * construction, with alpha and target supplied up front. Both make the state visible, pressed and
 * unselected with the stored alpha, changing it in place and returning the unit value.
 */
package unnamed;

import android.graphics.PointF;

import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda extends LambdaBase implements Function1 {
    public final int id;
    public final float alpha;
    public final Object target;

    public StateUpdateLambda(float f, Object obj, int i) {
        super(1);
        this.id = i;
        this.alpha = f;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                // With 0, target must be a PointF whose x and y become the minimum and maximum
                // values.
                ViewState composed = (ViewState) obj;
                composed.alpha = this.alpha;
                composed.visible = true;
                PointF pointF = (PointF) this.target;
                Float minValue = pointF.x;
                Float maxValue = pointF.y;
                composed.minValue = minValue;
                composed.maxValue = maxValue;
                composed.pressed = true;
                composed.selected = false;
                return UnitValue.INSTANCE;
            }
            default: {
                // Every other id expects a FloatPoint target, which is stored as the style, while
                // params are cleared and the state is disabled.
                ViewState composed2 = (ViewState) obj;
                composed2.alpha = this.alpha;
                composed2.visible = true;
                FloatPoint floatPoint = (FloatPoint) this.target;
                composed2.params = null;
                composed2.style = floatPoint;
                composed2.enabled = false;
                composed2.pressed = true;
                composed2.selected = false;
                return UnitValue.INSTANCE;
            }
        }
    }
}
