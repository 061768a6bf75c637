/*
 * Wraps a fragment's context so that a request for the layout inflater service returns an inflater
 * cloned into this wrapper, while every other service request goes to the base context. The clone
 * is built lazily on first request and then cached. The base inflater either comes from the
 * constructor or, when none was given, is fetched from the base context at that first request.
 * Both constructors register a WrapperLifecycleObserver for this wrapper on the fragment's
 * lifecycle.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ComponentContextWrapper extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater clonedInflater;

    public ComponentContextWrapper(Context context, Fragment fragment) {
        super(context);
        WrapperLifecycleObserver observer = new WrapperLifecycleObserver(this);
        this.baseInflater = null;
        fragment.getLifecycle().addObserver(observer);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        if (this.clonedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // cloneInContext binds the copy to this wrapper, so views inflated through it get the
            // wrapper as their context.
            this.clonedInflater = this.baseInflater.cloneInContext(this);
        }
        return this.clonedInflater;
    }

    public ComponentContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater.getContext());
        WrapperLifecycleObserver observer = new WrapperLifecycleObserver(this);
        this.baseInflater = layoutInflater;
        fragment.getLifecycle().addObserver(observer);
    }
}
