/*
 * Disposal callback for a Compose DisposableEffect. It keeps the keyboard controller captured when
 * the effect started. When the effect is disposed, it hides the software keyboard.
 */
package com.dornenex.breadcollage.app.profile;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ProfileDetailFragmentKt$ChangeName$lambda$40$lambda$35$lambda$34$$inlined$onDispose$1 implements DisposableEffectResult {
    public final SoftwareKeyboardController $keyboardController$inlined;

    public ProfileDetailFragmentKt$ChangeName$lambda$40$lambda$35$lambda$34$$inlined$onDispose$1(SoftwareKeyboardController softwareKeyboardController) {
        this.$keyboardController$inlined = softwareKeyboardController;
    }

    @Override
    public final void dispose() {
        SoftwareKeyboardController softwareKeyboardController = this.$keyboardController$inlined;
        // A null controller makes disposal do nothing.
        if (softwareKeyboardController != null) {
            softwareKeyboardController.hide();
        }
    }
}
