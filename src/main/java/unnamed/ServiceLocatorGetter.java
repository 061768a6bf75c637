/*
 * Function0 that looks up one service class from the ApkDownloader locator on every invoke. kind
 * selects the class: 0 ConfigApi, 1 FilterApi, 2 ItemLoader, 3 PageLoader, 4 AccountApi, 5
 * ProOrderApi, 6 UserApi, 7 TileDataSource, 8 RemoteSource, otherwise StoreApi.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceLocatorGetter implements Function0 {
    public final int kind;
    public final ApkDownloader locator;

    public ServiceLocatorGetter(ApkDownloader locator, int kind) {
        this.kind = kind;
        this.locator = locator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.locator.get(ConfigApi.class);
            case 1:
                return this.locator.get(FilterApi.class);
            case 2:
                return this.locator.get(ItemLoader.class);
            case 3:
                return this.locator.get(PageLoader.class);
            case 4:
                return this.locator.get(AccountApi.class);
            case 5:
                return this.locator.get(ProOrderApi.class);
            case 6:
                return this.locator.get(UserApi.class);
            case 7:
                return this.locator.get(TileDataSource.class);
            case 8:
                return this.locator.get(RemoteSource.class);
            // Any kind outside 0 to 8, negative ones included, looks up StoreApi.
            default:
                return this.locator.get(StoreApi.class);
        }
    }
}
