/*
 * Reacts to each non-null value of the view model's events stream by starting the template screen
 * from the injected intent factory, then clears the stream.
 */
package com.dornenex.breadcollage.app.home;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import unnamed.FrameItem2;
import unnamed.ViewModelFactory;

public final class HomeFragment$onViewCreated$$inlined$observeNonNull$1<T> implements Observer<Object> {
    public final HomeFragment fragment;
    public final Context context;

    public HomeFragment$onViewCreated$$inlined$observeNonNull$1(HomeFragment homeFragment, Context context) {
        this.fragment = homeFragment;
        this.context = context;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (obj != null) {
            FrameItem2 frameItem = (FrameItem2) obj;

            HomeFragment homeFragment = fragment;
            ViewModelFactory factory = homeFragment.intentFactory;
            Intent intentD = factory.createIntentForSource(context, "template");
            homeFragment.startActivity(intentD);

            // Setting null after handling stops LiveData from delivering the same item again to a
            // new observer, for example after the view is recreated; the null itself is ignored by
            // the check above.
            homeFragment.getViewModel().eventsMutable.setValue(null);
        }
    }
}
