/*
 * Empty abstract base that gives dialog fragments one common AppCompat parent to extend.
 */
package com.dornenex.breadcollage.app.base.ui;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class BaseDialogFragment extends AppCompatDialogFragment {
}
