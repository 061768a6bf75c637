/*
 * Holds one value behind get and set. Each set first asks beforeChange, and only when it returns
 * true stores the new value and then calls afterChange with the old and new values.
 */
package unnamed;

public abstract class ObservableProperty implements PropertyDelegate {

    private Object value;
    public ObservableProperty(Object initialValue) {
        this.value = initialValue;
    }

    public abstract void afterChange(PropertyReference property, Object oldValue, Object newValue);

    /**
     * The default hook accepts every change; a subclass may override it to veto one.
     */
    public boolean beforeChange(PropertyReference property, Object oldValue, Object newValue) {
        return true;
    }

    public Object getValue(Object parent, PropertyReference property) {
        return this.value;
    }

    public void setValue(Object parent, PropertyReference property, Object newValue) {
        Object oldValue = this.value;
        // There is no equality check, so setting the same value still runs both hooks.
        if (beforeChange(property, oldValue, newValue)) {
            this.value = newValue;
            afterChange(property, oldValue, newValue);
        }
    }

    @Override
    public String toString() {
        return Errors.formatValue(new StringBuilder("ObservableProperty(value="), this.value, ')');
    }
}
