package com.dornenex.breadcollage.app.share;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

@StabilityInferred(parameters = 0)
public final class QqFileProvider extends FileProvider {
  public QqFileProvider() {
    // Passes a resource ID to the FileProvider constructor; the ID must stay valid for this
    // provider.
    super(2132148236);
  }
}
