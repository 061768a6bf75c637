package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dornenex.breadcollage.R

internal class ShareButtonsRowContent(
    private val readyState: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val onDouYinClick: () -> Unit,
    private val onKuaiShouClick: () -> Unit,
    private val onQqZoneClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Writing the ready state during composition makes this content read as ready whenever it
        // recomposes.
        readyState.value = Unit
        constraintScope.run {
            // The helpers hash is captured before reset so a changed chain or constraint setup can
            // be detected once the children are declared.
            val hash = helpersHashCode
            reset()
            val (
                douYin,
                kuaiShou,
                qqZone,
            ) = createRefs()
            // Chains all three entries horizontally, so their horizontal spacing comes from the
            // chain rather than from each constrain block.
            createHorizontalChain(douYin, kuaiShou, qqZone)
            ShareEntry(
                labelResId = R.string.share_dou_yin,
                modifier = Modifier
                    .constrainAs(
                        ref = douYin,
                        constrainBlock = remember { BottomToParentConstraints() },
                    )
                    .clickable(onClick = onDouYinClick),
                iconResId = R.drawable.ic_share_dou_yin,
            )
            ShareEntry(
                labelResId = R.string.share_kuai_shou,
                modifier = Modifier
                    .constrainAs(
                        ref = kuaiShou,
                        constrainBlock = remember(douYin) { TopAlignConstraints(douYin) },
                    )
                    .clickable(onClick = onKuaiShouClick),
                iconResId = R.drawable.ic_share_kuai_shou,
            )
            ShareEntry(
                labelResId = R.string.share_qq_zone,
                modifier = Modifier
                    .constrainAs(
                        ref = qqZone,
                        constrainBlock = remember(douYin) { ShareConstraintToSecond(douYin) },
                    )
                    .clickable(onClick = onQqZoneClick),
                iconResId = R.drawable.ic_share_qq_zone,
            )
            // onLayoutChanged runs as a side effect after a successful composition, and only when
            // the helpers hash differs from its value before reset.
            if (hash != helpersHashCode) {
                SideEffect(onLayoutChanged)
            }
        }
    }
}
