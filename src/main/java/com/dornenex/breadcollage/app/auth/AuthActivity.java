/*
 * Draws its compose screen and finishes once its view model reports a session. The view model is
 * made on first access, which happens in onCreate when the session observer is attached.
 */
package com.dornenex.breadcollage.app.auth;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityProducer;
import unnamed.AuthHandler;
import unnamed.PainterResources;
import unnamed.ScreenComposableLambda;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryProducer;

/**
 * The sign-in screen: QQ or WeChat sign-in, the agreement links, and the error dialog of a failed
 * sign-in. It closes once a session exists.
 */
public final class AuthActivity extends Hilt_AuthActivity {
    public static final int $stable = 0;

    /** Builds the intents of the agreement pages. */
    public ViewModelFactory navigator;

    /** Starts the QQ or WeChat authorization. */
    public AuthHandler shareHandler;

    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ActivityProducer(this, 0),
            new ViewModelFactoryProducer(this),
            new ActivityProducer(this, 1));

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PainterResources.setActivityContent(this, ComposableLambdaKt.composableLambdaInstance(-1384911705, true, new ScreenComposableLambda(this, 0)));
        // Signed in: the screen has done its job.
        getViewModel().getSessionLiveData().observe(this, session -> {
            if (session != null) {
                finish();
            }
        });
    }
}
