package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dornenex.breadcollage.R

/**
 * The row of share targets for a video inside the share panel's ConstraintLayout: Douyin, Kuaishou
 * and Qzone (an image's five targets are ShareContent).
 */
@Composable
internal fun ConstraintLayoutScope.ShareButtonsRowContent(
    onDouYinClick: () -> Unit,
    onKuaiShouClick: () -> Unit,
    onQqZoneClick: () -> Unit,
) {
    val (
        douYin,
        kuaiShou,
        qqZone,
    ) = createRefs()
    // Chains the entries horizontally, so their horizontal spacing comes from the chain rather
    // than from each constrain block.
    createHorizontalChain(douYin, kuaiShou, qqZone)
    ShareComposables.ShareEntry(
        textRes = R.string.share_dou_yin,
        iconRes = R.drawable.ic_share_dou_yin,
        modifier = Modifier
            .constrainAs(douYin, remember { BottomToParentConstraints })
            .clickable(onClick = onDouYinClick),
    )
    // The other entries line up with the first one's top edge.
    ShareComposables.ShareEntry(
        textRes = R.string.share_kuai_shou,
        iconRes = R.drawable.ic_share_kuai_shou,
        modifier = Modifier
            .constrainAs(kuaiShou, remember(douYin) { TopAlignConstraints(douYin) })
            .clickable(onClick = onKuaiShouClick),
    )
    ShareComposables.ShareEntry(
        textRes = R.string.share_qq_zone,
        iconRes = R.drawable.ic_share_qq_zone,
        modifier = Modifier
            .constrainAs(qqZone, remember(douYin) { TopAlignConstraints(douYin) })
            .clickable(onClick = onQqZoneClick),
    )
}
