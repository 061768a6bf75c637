/*
 * Draws small Compose UI pieces behind one raw Function3, where the index fixed at construction
 * picks what invoke emits. Sixteen branches draw one small badge image, either the ic_ad_20x13 or
 * the ic_vip_21x13 drawable, both labelled with the pro string. Of the rest, one draws a slider
 * thumb, one draws an unlabelled ic_new_22x9 image, one calls FrameWorkDialogs.doubleTapTooltip,
 * and three emit SettingEntryDefaults' SettingEntryEnd. Every branch casts its three Object
 * arguments to a receiver, a Composer and an int $changed mask, wraps its drawing in optional
 * trace start and end calls, and returns UnitValue.INSTANCE. The public constants provide one
 * shared instance for each of the indexes 0 to 21.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;

/**
 * The only state is the final index, so two instances with the same index behave identically;
 * because the raw Function3 type is used, every argument arrives as Object and is cast inside
 * invoke.
 */
public final class ComposableLambdas implements Function3 {
    /**
     * Each constant's index names the switch branch it runs: 0 calls doubleTapTooltip, 1 to 5 and
     * 7 to 17 draw labelled ad or VIP badges, 6 draws the slider thumb, 18 the unlabelled image,
     * and 19 to 21 the setting-entry end.
     */
    public static final ComposableLambdas DOUBLE_TAP_TOOLTIP = new ComposableLambdas(0);
    public static final ComposableLambdas FILTER_AD_BADGE = new ComposableLambdas(1);
    public static final ComposableLambdas FILTER_VIP_BADGE = new ComposableLambdas(2);
    public static final ComposableLambdas FRAME_VIP_BADGE = new ComposableLambdas(3);
    public static final ComposableLambdas FRAME_ITEM_VIP_BADGE = new ComposableLambdas(4);
    public static final ComposableLambdas FRAME_AD_BADGE = new ComposableLambdas(5);
    /**
     * Index 6 is the only branch whose first argument must be a SliderState; handing it an
     * AnimatedVisibilityScope makes the cast in invoke throw.
     */
    public static final ComposableLambdas SLIDER_THUMB = new ComposableLambdas(6);
    public static final ComposableLambdas STICKER_VIP_BADGE = new ComposableLambdas(7);
    public static final ComposableLambdas STICKER_ITEM_AD_BADGE = new ComposableLambdas(8);
    public static final ComposableLambdas STICKER_AD_BADGE = new ComposableLambdas(9);
    public static final ComposableLambdas STICKER_ITEM_VIP_BADGE = new ComposableLambdas(10);
    public static final ComposableLambdas GRID1_FRAME_VIP_BADGE = new ComposableLambdas(11);
    public static final ComposableLambdas GRID1_FRAME_AD_BADGE = new ComposableLambdas(12);
    public static final ComposableLambdas GRID2_SHAPE_VIP_BADGE = new ComposableLambdas(13);
    public static final ComposableLambdas GRID2_SHAPE_AD_BADGE = new ComposableLambdas(14);
    public static final ComposableLambdas HOME_VIP_BADGE = new ComposableLambdas(15);
    public static final ComposableLambdas HOME_AD_BADGE = new ComposableLambdas(16);
    public static final ComposableLambdas HOME_FRAME_VIP_BADGE = new ComposableLambdas(17);
    /**
     * Index 18 draws ic_new_22x9 rather than a VIP image, and passes a null content description.
     */
    public static final ComposableLambdas HOME_FRAME_NEW_BADGE = new ComposableLambdas(18);
    /**
     * Indexes 19, 20 and 21 all expect a RowScope and make the same SettingEntryEnd call; only
     * their trace key and label differ.
     */
    public static final ComposableLambdas PROFILE_THIRD_ENTRY_END = new ComposableLambdas(19);
    public static final ComposableLambdas PROFILE_SECOND_ENTRY_END = new ComposableLambdas(20);
    /**
     * Index 21 has no case of its own and runs invoke's default branch, which also takes any index
     * outside 0 to 20, since the public constructor accepts any int.
     */
    public static final ComposableLambdas PROFILE_FIRST_ENTRY_END = new ComposableLambdas(21);
    /**
     * Read on each invoke call to choose the branch; being final, an instance can never switch
     * branches after construction.
     */
    public final int index;

    public ComposableLambdas(int index) {
        this.index = index;
    }

    // Each index stands for one composable lambda; the arguments are (scope, composer, $changed).
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each branch casts all three arguments first, so a wrong receiver type or a non-Number
        // mask throws ClassCastException, and a null mask throws NullPointerException on unboxing,
        // before anything is traced or drawn.
        switch (index) {
            case 0:
                {
                    // The scope is cast but never read; the cast still forces the caller to pass
                    // an AnimatedVisibilityScope.
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    // Here the mask is only forwarded to traceEventStart: branches 0 to 5 and 7 to
                    // 18 have no skip test, so their body runs on every invocation whatever bits
                    // the mask carries.
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        // The key and label identify this lambda in a trace, and -1 fills the
                        // second mask argument because there is only one $changed value; the
                        // traceEventEnd below closes the event opened here.
                        ComposerKt.traceEventStart(-717564233, changed, -1, "com.dornenex.breadcollage.app.work.ComposableSingletons$FrameWorkDialogsKt.lambda$-717564233.<anonymous> (FrameWorkDialogs.kt:72)");
                    }
                    // This branch draws nothing itself; it passes null and 0 as doubleTapTooltip's
                    // other two arguments along with the same composer.
                    FrameWorkDialogs.doubleTapTooltip(null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The returned UnitValue.INSTANCE only satisfies Function3's Object return
                    // type; all output goes through the composer.
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-909270525, changed, -1, "com.dornenex.breadcollage.app.work.filter.ComposableSingletons$FrameWorkFilterFragmentKt.lambda$-909270525.<anonymous> (FrameWorkFilterFragment.kt:259)");
                    }
                    // The drawable from sb.d and the pro string are both read through this
                    // composer before Image runs; the $default mask 124 is binary 1111100, bits 2
                    // to 6, so Image applies its own defaults for the modifier, alignment, content
                    // scale, alpha and color filter positions.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_ad_20x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(537399308, changed, -1, "com.dornenex.breadcollage.app.work.filter.ComposableSingletons$FrameWorkFilterFragmentKt.lambda$537399308.<anonymous> (FrameWorkFilterFragment.kt:248)");
                    }
                    // Same call shape as branch 1 but with the ic_vip_21x13 drawable; the content
                    // description is still the pro string, so ad and VIP badges expose the same
                    // label to accessibility services.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_vip_21x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1069583706, changed, -1, "com.dornenex.breadcollage.app.work.frame.ComposableSingletons$FrameWorkFrameFragmentKt.lambda$-1069583706.<anonymous> (FrameWorkFrameFragment.kt:283)");
                    }
                    // Draws exactly what branch 2 draws; only the trace key and label differ.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_vip_21x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1397614688, changed, -1, "com.dornenex.breadcollage.app.work.frame.ComposableSingletons$FrameWorkFrameFragmentKt.lambda$-1397614688.<anonymous> (FrameWorkFrameFragment.kt:165)");
                    }
                    // Image receives $changed 0, so none of its inputs are marked as same or
                    // static and Image has to compare them against the previous composition
                    // itself.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_vip_21x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1673635491, changed, -1, "com.dornenex.breadcollage.app.work.frame.ComposableSingletons$FrameWorkFrameFragmentKt.lambda$-1673635491.<anonymous> (FrameWorkFrameFragment.kt:294)");
                    }
                    // The ad badge call is repeated verbatim in branches 1, 5, 8, 9, 12, 14 and
                    // 16, so a change to the ad badge has to be made in each of them.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_ad_20x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    // Here the first argument is a SliderState, and like the other receivers it is
                    // cast but not read.
                    SliderState sliderState = (SliderState) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Skips only when bit 0 (value 1) is clear, bit 4 (value 16) is set and the
                    // composer reports skipping: changed 16 gives 16 & 17 = 16, so with skipping
                    // true the group is skipped; changed 17 gives 17 and changed 0 gives 0, so the
                    // thumb is drawn.
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        // skipToGroupEnd keeps the content emitted on the previous pass; the trace
                        // calls are skipped too, because they sit only in the else branch.
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(18407060, changed, -1, "com.dornenex.breadcollage.app.work.ComposableSingletons$FrameWorkMenuBarKt.lambda$18407060.<anonymous> (FrameWorkMenuBar.kt:109)");
                        }
                        // Content description is null, and $changed 48 is binary 110000, which
                        // puts 0b011 into the second parameter's three-bit slot (bits 4 to 6), the
                        // pattern Compose uses to mark that argument as static.
                        ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_frame_work_slider_thumb, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
                        // This end call sits inside the else branch with its matching start, so a
                        // skipped group opens and closes no trace event.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-333336374, changed, -1, "com.dornenex.breadcollage.app.work.sticker.ComposableSingletons$FrameWorkStickerFragmentKt.lambda$-333336374.<anonymous> (FrameWorkStickerFragment.kt:252)");
                    }
                    // VIP badge with the pro label, built from the same argument list as branch 2.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_vip_21x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-791808297, changed, -1, "com.dornenex.breadcollage.app.work.sticker.ComposableSingletons$FrameWorkStickerFragmentKt.lambda$-791808297.<anonymous> (FrameWorkStickerFragment.kt:163)");
                    }
                    // Branches 8 and 9 emit identical ad badges; they differ only in their trace
                    // identifiers.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_ad_20x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-937388159, changed, -1, "com.dornenex.breadcollage.app.work.sticker.ComposableSingletons$FrameWorkStickerFragmentKt.lambda$-937388159.<anonymous> (FrameWorkStickerFragment.kt:263)");
                    }
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_ad_20x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1032213664, changed, -1, "com.dornenex.breadcollage.app.work.sticker.ComposableSingletons$FrameWorkStickerFragmentKt.lambda$1032213664.<anonymous> (FrameWorkStickerFragment.kt:152)");
                    }
                    // VIP badge again; the drawable choice is the only thing separating each VIP
                    // branch from its ad counterpart.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_vip_21x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1265667293, changed, -1, "com.dornenex.breadcollage.app.work.grid1.ComposableSingletons$Grid1WorkFrameFragmentKt.lambda$-1265667293.<anonymous> (Grid1WorkFrameFragment.kt:218)");
                    }
                    // Branches 11 and 12 form a pair: 11 draws the VIP drawable, 12 the ad one,
                    // with identical Image arguments otherwise.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_vip_21x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(687708364, changed, -1, "com.dornenex.breadcollage.app.work.grid1.ComposableSingletons$Grid1WorkFrameFragmentKt.lambda$687708364.<anonymous> (Grid1WorkFrameFragment.kt:229)");
                    }
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_ad_20x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1615873714, changed, -1, "com.dornenex.breadcollage.app.work.grid2.ComposableSingletons$Grid2WorkShapeFragmentKt.lambda$-1615873714.<anonymous> (Grid2WorkShapeFragment.kt:243)");
                    }
                    // Branches 13 and 14 form the same VIP and ad pair as 11 and 12.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_vip_21x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(277122167, changed, -1, "com.dornenex.breadcollage.app.work.grid2.ComposableSingletons$Grid2WorkShapeFragmentKt.lambda$277122167.<anonymous> (Grid2WorkShapeFragment.kt:254)");
                    }
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_ad_20x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1122848544, changed, -1, "com.dornenex.breadcollage.app.home.ComposableSingletons$HomeFragmentKt.lambda$1122848544.<anonymous> (HomeFragment.kt:931)");
                    }
                    // Branches 15 and 16 are a further VIP and ad pair with identical Image
                    // arguments apart from the drawable.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_vip_21x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1651501641, changed, -1, "com.dornenex.breadcollage.app.home.ComposableSingletons$HomeFragmentKt.lambda$1651501641.<anonymous> (HomeFragment.kt:942)");
                    }
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_ad_20x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1457511083, changed, -1, "com.dornenex.breadcollage.app.home.frame.ComposableSingletons$HomeFrameFragmentKt.lambda$-1457511083.<anonymous> (HomeFrameFragment.kt:259)");
                    }
                    // Branch 17 draws a VIP badge, while branch 18 after it uses a different
                    // drawable and no label.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_vip_21x13, composer, 0), StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pro, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    AnimatedVisibilityScope composable = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(95736730, changed, -1, "com.dornenex.breadcollage.app.home.frame.ComposableSingletons$HomeFrameFragmentKt.lambda$95736730.<anonymous> (HomeFrameFragment.kt:271)");
                    }
                    // Unlike the labelled badges, no string resource is read, so this branch makes
                    // a single sb.d call per run; its null description and $changed 48 match the
                    // slider thumb branch.
                    ImageKt.Image(sb.d(com.dornenex.breadcollage.R.drawable.ic_new_22x9, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    // The receiver here is a RowScope; as in the other branches it is cast and not
                    // read.
                    RowScope settingEntry = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Both conditions must hold: changed 16 with skipping true skips, but changed
                    // 16 with skipping false still runs the body, as does any mask with bit 0 set.
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1663492531, changed, -1, "com.dornenex.breadcollage.app.profile.ComposableSingletons$ProfileFragmentKt.lambda$-1663492531.<anonymous> (ProfileFragment.kt:748)");
                        }
                        // $changed 6 is binary 110, setting the first three-bit slot (bits 1 to 3)
                        // to 0b011, the static pattern; it is a constant and does not come from
                        // this lambda's own mask.
                        SettingEntryDefaults.INSTANCE.SettingEntryEnd(composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    RowScope settingEntry = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2127895693, changed, -1, "com.dornenex.breadcollage.app.profile.ComposableSingletons$ProfileFragmentKt.lambda$-2127895693.<anonymous> (ProfileFragment.kt:731)");
                        }
                        // Same body as branch 19; only the trace key and label differ.
                        SettingEntryDefaults.INSTANCE.SettingEntryEnd(composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Reached for index 21 and for any index without its own case, so such an
                    // instance still emits the setting-entry end instead of throwing, as long as
                    // the receiver is a RowScope.
                    RowScope settingEntry = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-757969199, changed, -1, "com.dornenex.breadcollage.app.profile.ComposableSingletons$ProfileFragmentKt.lambda$-757969199.<anonymous> (ProfileFragment.kt:702)");
                        }
                        SettingEntryDefaults.INSTANCE.SettingEntryEnd(composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
