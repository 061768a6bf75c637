/*
 * Controller for the bundled SDK that answers false when asked whether it may read installed
 * packages.
 */
package unnamed;

import com.kwad.sdk.api.KsCustomController;

public final class CustomControllerImpl extends KsCustomController {

    @Override
    public final boolean canReadInstalledPackages() {
        return false;
    }
}
