/*
 * Routes each non-null navigation value, a frame item, by its product state: a downloaded item is
 * forwarded to the events stream, a downloading item hands a share-open action to the content
 * host, and an item in the none state opens directly; any other state throws. The navigation value
 * is then cleared so each item is handled once.
 */
package com.dornenex.breadcollage.app.home;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import unnamed.ActivityContentHost;
import unnamed.CodedException;
import unnamed.DownloadedState;
import unnamed.DownloadingState;
import unnamed.FilterTypeNone;
import unnamed.FrameItem2;
import unnamed.ProductState;
import unnamed.ShareOpenAction;

public final class HomeFragment$onViewCreated$$inlined$observeNonNull$2<T> implements Observer<Object> {
    public final HomeFragment fragment;
    public final FragmentActivity activity;
    public final Context context;

    public HomeFragment$onViewCreated$$inlined$observeNonNull$2(HomeFragment homeFragment, FragmentActivity fragmentActivity, Context context) {
        this.fragment = homeFragment;
        this.activity = fragmentActivity;
        this.context = context;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (obj != null) {
            FrameItem2 frameItem = (FrameItem2) obj;

            ProductState state = frameItem.productState;
            if (state instanceof DownloadedState) {
                // Forwarding to events lets the events observer start the template screen.
                fragment.getViewModel().eventsMutable.setValue(frameItem);
            } else if (state instanceof DownloadingState) {
                HomeFragment homeFragment = fragment;
                ActivityContentHost host = homeFragment.navigationHelper;
                if (host == null) {
                    host = null;
                }
                ShareOpenAction action = new ShareOpenAction(
                        frameItem, context, homeFragment);
                host.setContent(activity, action);
            } else if (state instanceof FilterTypeNone) {
                // openFrameItem picks the editor from the item's type.
                HomeFragment.openFrameItem(frameItem, context, fragment);
            } else {
                throw new CodedException(false);
            }
            // Runs after every branch that returns normally; the throw above skips it, leaving the
            // value set.
            fragment.getViewModel().navigationMutable.setValue(null);
        }
    }
}
