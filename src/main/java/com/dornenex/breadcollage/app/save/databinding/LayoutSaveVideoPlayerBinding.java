package com.dornenex.breadcollage.app.save.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutSaveVideoPlayerBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    // Always returns null, so callers get no root view from this binding.
    return null;
  }
}
