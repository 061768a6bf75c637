/*
 * Mutable holder of view attributes with no logic; minValue and maxValue are boxed and so may be
 * null.
 */
package unnamed;

public final class ViewState {
    public float alpha;
    public boolean enabled;
    public ViewParams params;
    public FloatPoint style;
    public boolean selected;
    public boolean pressed;
    public Float minValue;
    public Float maxValue;
    public boolean visible;
}
