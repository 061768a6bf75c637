/*
 * Lazy initializer body: invoke reads owner.database at call time, so nothing touches the database
 * until the DAO is first requested.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of AppDependencies' lazy DAOs from its database; kind picks which: 0 the home
 * (banner) DAO, 1 the frame DAO, 2 the encrypted-zip DAO.
 */
public final class ProviderFactory2 implements Function0 {
    public final AppDependencies owner;
    public final int kind;

    public ProviderFactory2(AppDependencies owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.database.homeDao();
            case 1:
                return this.owner.database.frameDao();
            // Every kind other than 0 and 1, not just 2, yields the encrypted-zip DAO.
            default:
                return this.owner.database.encryptedZipDao();
        }
    }
}
