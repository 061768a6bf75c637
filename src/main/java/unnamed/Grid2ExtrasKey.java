/*
 * An empty marker key type used to look up entries in ViewModel CreationExtras.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class Grid2ExtrasKey implements CreationExtras.Key {
}
