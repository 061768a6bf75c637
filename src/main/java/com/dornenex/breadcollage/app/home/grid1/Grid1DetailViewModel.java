/*
 * Reads a frame id from the saved state entry "id" and exposes the repository's flow for that
 * frame, using -1 when the entry is absent.
 */
package com.dornenex.breadcollage.app.home.grid1;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import unnamed.FrameRepository;

@StabilityInferred(parameters = 0)
public final class Grid1DetailViewModel extends ViewModel {

  public final Flow item;

  public Grid1DetailViewModel(SavedStateHandle savedStateHandle, FrameRepository repository) {
    Long idValue = (Long) savedStateHandle.get("id");
    long id = idValue != null ? idValue.longValue() : -1;
    // The flow is fetched once here, so a later change to the saved "id" entry does not replace
    // it.
    item = repository.getFrame(id);
  }
}
