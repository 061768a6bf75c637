/*
 * Click callback for the home fragment that opens intents built by the fragment's intentFactory.
 * Kind 0 receives a URL string. Any other kind receives a HomeBannerEntity, logs an analytics
 * event, and then acts on the entity's redirectContent. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.dornenex.breadcollage.app.home.HomeFragment;

import kotlin.jvm.functions.Function1;

public final class HomeBannerClickHandler implements Function1 {
    public final int kind;
    public final HomeFragment fragment;
    public final Context context;

    public HomeBannerClickHandler(HomeFragment homeFragment, Context context, int i) {
        this.kind = i;
        this.fragment = homeFragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 opens the given string with createIntent's flag set to true.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                HomeFragment homeFragment = this.fragment;
                ViewModelFactory coreUrlProvider = homeFragment.intentFactory;
                homeFragment.startActivity((coreUrlProvider == null ? null : coreUrlProvider).createIntent(this.context, str, true));
                return UnitValue.INSTANCE;
            default:
                HomeBannerEntity homeBannerEntity = (HomeBannerEntity) obj;
                // The click is logged with the banner id as text before the action is dispatched,
                // so it is logged even when no branch matches.
                Analytics.logEvent("banner_click", String.valueOf(homeBannerEntity.id));
                BannerAction action = homeBannerEntity.redirectContent;
                // BannerActionB opens its URL through startActivity with the flag set to false.
                boolean z = action instanceof BannerActionB;
                HomeFragment homeFragment2 = this.fragment;
                Context context = this.context;
                if (z) {
                    ViewModelFactory coreUrlProvider2 = homeFragment2.intentFactory;
                    homeFragment2.startActivity((coreUrlProvider2 != null ? coreUrlProvider2 : null).createIntent(context, ((BannerActionB) action).url, false));
                } else if (action instanceof InternalHtml5Source) {
                    // InternalHtml5Source goes through the fragment's result launcher rather than
                    // startActivity, so the fragment receives a result when the launched screen
                    // returns.
                    ActivityResultLauncher resultLauncher = homeFragment2.resultLauncher;
                    ViewModelFactory coreUrlProvider3 = homeFragment2.intentFactory;
                    resultLauncher.launch((coreUrlProvider3 != null ? coreUrlProvider3 : null).createIntent(context, ((InternalHtml5Source) action).url, true));
                } else if (ObjectsUtil.objectEquals(action, BannerActionC.INSTANCE)) {
                    ViewModelFactory coreUrlProvider4 = homeFragment2.intentFactory;
                    homeFragment2.startActivity((coreUrlProvider4 != null ? coreUrlProvider4 : null).createVipIntent(context, "banner"));
                } else if (action instanceof BannerActionD) {
                    // BannerActionD hands its deep link to the fragment; any other action type
                    // does nothing after logging.
                    homeFragment2.handleDeepLink(((BannerActionD) action).deepLink);
                }
                return UnitValue.INSTANCE;
        }
    }
}
