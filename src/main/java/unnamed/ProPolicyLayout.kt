/*
 * Declares a footer inside a ConstraintLayout scope: a 1dp gray marker 16dp below the parent, with
 * the policy text hung from its start and the restore text from its end. Each call resets the
 * scope and creates fresh references, and compares the helper hash before and after to decide
 * whether onHelpersChanged runs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dornenex.breadcollage.R

@Composable
fun ProPolicyLayout(
    state: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    onPolicyClick: () -> Unit,
    onRestoreClick: () -> Unit,
) {
    state.value = Unit
    // Taken before reset so the final check sees whether declaring the children changed the
    // helpers.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    with(scope) {
        val (proDotsIndicator, privacyPolicyText, restoreText) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(proDotsIndicator) {
                    top.linkTo(parent.bottom, margin = 16.dp)
                    // Bias 0 pushes the 1dp marker to the start side, 83dp from the parent's
                    // start.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        startMargin = 83.dp,
                        endMargin = 83.dp,
                        bias = 0f
                    )
                }
                .size(width = 1.dp, height = 9.31.dp)
                .background(color = Color(0xFFDDDDDD))
        )
        Text(
            text = stringResource(id = R.string.pro_policy),
            modifier = Modifier
                .constrainAs(privacyPolicyText) {
                    // Both ends tie to the marker's start and bias 0 puts this text's start edge
                    // on it, so the text extends rightward.
                    linkTo(
                        start = proDotsIndicator.start,
                        end = proDotsIndicator.start,
                        bias = 0f
                    )
                    top.linkTo(proDotsIndicator.bottom, margin = 4.dp)
                }
                .clickable(onClick = onPolicyClick)
                .padding(19.dp),
            color = Color(0xFF999999),
            fontSize = 12.sp
        )
        Text(
            text = stringResource(id = R.string.pro_restore),
            modifier = Modifier
                .constrainAs(restoreText) {
                    // Bias 1 puts this text's end edge on the marker's end, so it extends
                    // leftward.
                    linkTo(start = proDotsIndicator.end, end = proDotsIndicator.end, bias = 1f)
                    top.linkTo(proDotsIndicator.bottom, margin = 4.dp)
                }
                .clickable(onClick = onRestoreClick)
                .padding(19.dp),
            color = Color(0xFF999999),
            fontSize = 12.sp
        )
    }
    // Notify when the set of layout helpers changed during this composition
    if (scope.helpersHashCode != helpersHashCode) {
        // SideEffect defers the callback until this composition is applied.
        SideEffect(onHelpersChanged)
    }
}
