/*
 * Abstract base that joins a Play services LifecycleCallback with a dialog cancel listener,
 * declaring no members of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {}
