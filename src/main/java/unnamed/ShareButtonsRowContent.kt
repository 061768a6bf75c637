package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dornenex.breadcollage.R

/**
 * The row of share targets inside the share panel's ConstraintLayout: Douyin, Kuaishou and Qzone,
 * followed by WeChat and Moments when their actions are given (images can go to all five, videos
 * only to the first three).
 */
@Composable
internal fun ConstraintLayoutScope.ShareButtonsRowContent(
    onDouYinClick: () -> Unit,
    onKuaiShouClick: () -> Unit,
    onQqZoneClick: () -> Unit,
    onWxFriendClick: (() -> Unit)? = null,
    onWxMomentClick: (() -> Unit)? = null,
) {
    val (
        douYin,
        kuaiShou,
        qqZone,
        wxFriend,
        wxMoment,
    ) = createRefs()
    val withWeChat = onWxFriendClick != null && onWxMomentClick != null
    // Chains the entries horizontally, so their horizontal spacing comes from the chain rather
    // than from each constrain block.
    if (withWeChat) {
        createHorizontalChain(douYin, kuaiShou, qqZone, wxFriend, wxMoment)
    } else {
        createHorizontalChain(douYin, kuaiShou, qqZone)
    }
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
    if (withWeChat) {
        ShareComposables.ShareEntry(
            textRes = R.string.share_we_chat,
            iconRes = R.drawable.ic_share_we_chat,
            modifier = Modifier
                .constrainAs(wxFriend, remember(douYin) { TopAlignConstraints(douYin) })
                .clickable(onClick = onWxFriendClick!!),
        )
        ShareComposables.ShareEntry(
            textRes = R.string.share_we_chat_moments,
            iconRes = R.drawable.ic_share_we_chat_moments,
            modifier = Modifier
                .constrainAs(wxMoment, remember(douYin) { TopAlignConstraints(douYin) })
                .clickable(onClick = onWxMomentClick!!),
        )
    }
}
