/*
 * Clears the home-requested flag so HomeDataFetcher fetches again, and deletes the stored banners
 * in a transaction.
 */
package unnamed

import androidx.room.withTransaction


suspend fun HomeRequestResetter(dependencies: AppDependencies) {
    dependencies.preferences.edit().remove("has_home_requested").apply()
    dependencies.database.withTransaction { ((dependencies.bannerDao as LazyValue).value as HomeDao).deleteBanners() }
}
