/*
 * Reacts to each non-null Unit posted on the dialog view model's dialog LiveData by opening
 * AuthActivity from the view's context, then writing null to the view model's dialogMutable. Only
 * non-null values act here, so this observer ignores the null that it writes back itself.
 */
package com.dornenex.breadcollage.app.pro;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dornenex.breadcollage.app.auth.AuthActivity;

import unnamed.ViewModelFactory;

public final class ProDialog$onViewCreated$$inlined$observeNonNull$2<T> implements Observer {
    public final Context $context$inlined;
    public final ProDialog this$0;

    public ProDialog$onViewCreated$$inlined$observeNonNull$2(Context context, ProDialog proDialog) {
        this.this$0 = proDialog;
        this.$context$inlined = context;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        if (t != null) {
            kotlin.Unit unitValue = (kotlin.Unit) t;
            ProDialog proDialog = this.this$0;
            ViewModelFactory viewModelFactory = proDialog.tracker;
            // fails when the factory has not been injected
            viewModelFactory.getClass();

            final int version = AuthActivity.$stable;

            Intent intent = new Intent(this.$context$inlined, AuthActivity.class);
            proDialog.startActivity(intent);
            proDialog.getViewModel().dialogMutable.setValue(null);
        }
    }
}
