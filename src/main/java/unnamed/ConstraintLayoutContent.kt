/*
 * Lays out a profile card in a ConstraintLayout scope: a bordered white background box, the user
 * avatar, the user text with manage and share actions, and a clickable pro banner only for non-pro
 * users. Each child is placed by a constraint block built from the shared references. The scope's
 * helpers hash is read before reset and compared after composing, and the layout-changed callback
 * is scheduled when the two differ.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
fun ConstraintLayoutContent(
    visibleState: MutableState<Unit>,
    layoutScope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit,
    isPro: Boolean,
    contentState: AuthSource,
    actionState: ActionState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
) {
    visibleState.value = Unit
    // This value is read before reset so that the check at the end can tell whether this pass
    // changed the helpers.
    val helpersHashCode = layoutScope.helpersHashCode
    with(layoutScope) {
        layoutScope.reset()

        val (mineRef, avatarRef, textRef, bannerRef) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(mineRef, ConstrainBlock(isPro, avatarRef, bannerRef))
                .roundedBackground(12f, Color.White)
                .border(1.dp, Color(0xFFF6F6F6), RoundedCornerShape(12.dp)),
        )

        ProfileUi.userAvatar(
            state = contentState,
            modifier = Modifier.constrainAs(avatarRef, StartTopConstraints),
        )

        ProfileUi.userText(
            state = contentState,
            action = actionState,
            onManageClick = onPrimaryClick,
            onShareClick = onSecondaryClick,
            modifier = Modifier.constrainAs(
                textRef,
                ConstraintLinkBlock(avatarRef, mineRef)
            ),
        )

        // When isPro is true the banner is not composed, so bannerRef has no content, yet the
        // background box's block still receives that reference.
        if (!isPro) {
            ProfileUi.proBannerSection(
                modifier = Modifier
                    .constrainAs(
                        bannerRef,
                        ConstraintLayoutLambda(mineRef, avatarRef)
                    )
                    .clickable(onClick = onTertiaryClick)
            )
        }

        // SideEffect runs the callback after this composition is applied, and only in passes where
        // the hash changed.
        if (layoutScope.helpersHashCode != helpersHashCode) {
            SideEffect(onLayoutChanged)
        }
    }
}
