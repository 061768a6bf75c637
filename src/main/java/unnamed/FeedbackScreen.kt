/*
 * Renders a feedback form with a back button and title, a multi-line content field, a single-line
 * contact field and a submit button, all driven by a ScreenState2 that holds the text and the
 * callbacks. Each keystroke goes to onContentChange or onContactChange, and the fields show
 * whatever the state holds on the next recomposition. Submit calls onSubmit only while the content
 * is non-blank. After that, submitResult decides the outcome: success opens a dialog that leaves
 * the screen through onBack, and failure shows a toast and then calls consumeSubmitResult. The
 * JvmName annotation makes Java callers see this file's functions on FeedbackContentKt.
 */
@file:JvmName("FeedbackContentKt")

package unnamed

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dornenex.breadcollage.R

@Composable
fun FeedbackContent(
    onBack: () -> Unit,
    state: ScreenState2
) {
    // Submitting is only possible once some non-blank content was entered.
    val canSubmit = remember(state.content) {
        // Because of remember, this is recomputed only when state.content changes; content of only
        // spaces or newlines, such as "  \n", gives false.
        state.content.trim().isNotBlank()
    }
    // textColor and hintColor are also the enabled and disabled text colours of the submit button
    // below, and fieldBorder outlines both input cards.
    val textColor = Color(0xFF333333)
    val hintColor = Color(0xFF999999)
    val fieldBorder = Color(0xFFF6F6F6)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF9F9F9))
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back icon sits at the start and the title is centred on the same row by
        // align(TopCenter). The padding comes after clickable, so the icon's tap area includes
        // that padding.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .clickable(onClick = onBack)
                    .padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 12.dp)
            )
            Text(
                text = stringResource(R.string.feedback_title),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 21.dp),
                color = textColor,
                fontSize = 14.sp
            )
        }
        Spacer(modifier = Modifier.height(11.dp))
        Text(
            text = stringResource(R.string.feedback_content),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = textColor,
            fontSize = 13.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
        val focusManager = LocalFocusManager.current
        // The first padding, applied before background, keeps the white card 20dp from the screen
        // edges. The padding after border insets the text inside the card, with extra room on the
        // right. The 143dp height fixes the size of the multi-line area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(143.dp)
                .padding(horizontal = 20.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .border(1.dp, fieldBorder, RoundedCornerShape(10.dp))
                .padding(start = 16.dp, top = 14.dp, end = 29.dp, bottom = 14.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val textStyle = LocalTextStyle.current.copy(
                color = textColor,
                fontSize = 12.sp
            )
            // The hint is drawn under the text field at the same TopStart position and vanishes as
            // soon as content has one character.
            if (state.content.isEmpty()) {
                Text(
                    text = stringResource(R.string.feedback_content_hint),
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            }
            // The field is state-hoisted, so typed text appears only if onContentChange updates
            // state.content. fillMaxSize lets the field cover the whole padded card area.
            BasicTextField(
                value = state.content,
                onValueChange = { state.onContentChange.invoke(it) },
                modifier = Modifier.fillMaxSize(),
                textStyle = textStyle,
                cursorBrush = SolidColor(Color(0xFF7FC38F))
            )
        }
        Spacer(modifier = Modifier.height(21.dp))
        Text(
            text = stringResource(R.string.feedback_contact),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = textColor,
            fontSize = 13.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .border(1.dp, fieldBorder, RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 17.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val textStyle = LocalTextStyle.current.copy(
                color = textColor,
                fontSize = 12.sp
            )
            // Same overlay hint as the content field, keyed on state.contact being empty.
            if (state.contact.isEmpty()) {
                Text(
                    text = stringResource(R.string.feedback_contact_hint),
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
            }
            // singleLine makes the keyboard offer a Done action, and onDone clears focus through
            // the focusManager read from the composition above, which hides the keyboard.
            BasicTextField(
                value = state.contact,
                onValueChange = { state.onContactChange.invoke(it) },
                textStyle = textStyle,
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                singleLine = true,
                cursorBrush = SolidColor(Color(0xFF7FC38F))
            )
        }
        Spacer(modifier = Modifier.height(48.dp))
        // canSubmit chooses the gradient or the grey background and the text colour. It also
        // disables clickable, so onSubmit never fires for blank content. background and clickable
        // come before the 70dp/12dp padding, so both cover the whole padded button.
        Text(
            text = stringResource(R.string.feedback_submit),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .then(
                    if (canSubmit) Modifier.background(
                        Brush.horizontalGradient(listOf(Color(0xFFD3FF9F), Color(0xFFEDFFAC))),
                        RoundedCornerShape(7.dp)
                    ) else Modifier.background(Color(0xFFEFEFEF), RoundedCornerShape(7.dp))
                )
                .clickable(enabled = canSubmit, onClick = { state.onSubmit.invoke() })
                .padding(start = 70.dp, top = 12.dp, end = 70.dp, bottom = 13.dp),
            color = textColor.takeIf { canSubmit } ?: hintColor,
            fontSize = 14.sp
        )
    }
    // With a null result nothing else is drawn. Success is not consumed here; the dialog stays
    // until its dismissal calls onBack.
    when (val result = state.submitResult) {
        null -> Unit
        is SuccessResult<*> -> Dialog(
            onDismissRequest = onBack,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The dialog spans the full window width because usePlatformDefaultWidth is false, so
            // FeedbackSubmittedContent controls its own size.
            FeedbackSubmittedContent(textColor)
        }
        is Failure2 -> {
            // The context is read during composition because the LaunchedEffect coroutine cannot
            // read composition locals.
            val context = LocalContext.current
            // Keyed on Unit, so the toast is shown once per entry into the error branch;
            // consumeSubmitResult is expected to clear submitResult so the next error re-enters this
            // branch and fires again.
            LaunchedEffect(Unit) {
                Toast.makeText(context, result.error.message, Toast.LENGTH_SHORT).show()
                // This runs after the toast is queued, so the error is shown before the result is
                // cleared.
                state.consumeSubmitResult.invoke()
            }
        }
    }
}
