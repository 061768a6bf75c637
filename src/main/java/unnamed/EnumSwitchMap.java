/*
 * Maps EntryType ordinals to switch case numbers: ordinals 1, 3 and 7 become 1, 2 and 3. Every
 * other slot, sized to the number of EntryType values, stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryType = new int[EntryType.values().length];

    static {
        try {
            $SwitchMap$unnamed$EntryType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EntryType[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EntryType[7] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
