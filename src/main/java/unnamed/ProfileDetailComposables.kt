/*
 * Builds a profile-detail screen together with a sign-out dialog, a two-step account-deletion
 * bottom sheet and a name-editing panel. ProfileDetail keeps two remembered flags that decide
 * whether the dialog and the sheet are composed. The children cannot touch those flags: they
 * report through onCancel and onConfirm lambdas, which the parent turns into flag resets or into
 * its own callbacks. Every real action (navigation, avatar, rename, sign-out, deletion) leaves
 * this file as a plain callback. ChangeName is not composed here; it owns its text state and
 * closes itself through onDismiss once the keyboard goes away.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.data.datas.UserData
import kotlinx.coroutines.launch

/**
 * The only content that appears conditionally is the sign-out dialog and the deletion sheet. The
 * sheet is placed after the Column, outside its layout, and is shown as a modal window over the
 * whole screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileDetail(
    navigation: () -> Any?,
    user: UserData,
    onAvatarClick: () -> Unit,
    onNameClick: () -> Unit,
    onSignOut: () -> Unit,
    onDeleteAccount: () -> Unit
) {
    // Declared outside the Column because the sheet block after the Column has to read it and
    // reset it.
    var showAccountDeletionSheets by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding()
    ) {
        // Shared by the labels on this screen; the value texts use a lighter grey.
        val textColor = Color(0xFF333333)

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // clickable comes before padding, so the whole padded area around the arrow reacts to
            // taps.
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier.clickable(onClick = { navigation() }).padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 12.dp)
            )

            // Aligned to the Box's TopCenter on its own, so the title stays centred whatever width
            // the back icon has.
            Text(
                text = stringResource(R.string.profile_detail_title),
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 21.dp),
                color = textColor,
                fontSize = 14.sp
            )
        }

        Spacer(Modifier.height(48.dp))

        // The avatar and its caption share one clickable Column, so a tap on either one fires
        // onAvatarClick.
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally).clickable(onClick = onAvatarClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ProfileAvatar(
                avatar = user.avatarImageUrl,
                nickname = user.name,
                modifier = Modifier.size(72.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )

            Text(
                text = stringResource(R.string.profile_detail_change_avatar),
                modifier = Modifier.padding(10.dp),
                color = textColor,
                fontSize = 12.sp
            )
        }

        addVerticalSpacer(14f)

        // The 24dp vertical padding sits inside clickable, so the whole band of the row is a tap
        // target for onNameClick.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onNameClick).padding(vertical = 24.dp),
            verticalAlignment = Alignment.Top
        ) {
            addSpacer(28f)

            Text(
                text = stringResource(R.string.profile_detail_name),
                color = textColor,
                fontSize = 12.sp
            )

            addSpacer(3f)

            // weight(1f) takes the width left over between the label and the arrow, and
            // TextAlign.End pushes the name against the arrow.
            Text(
                text = user.name,
                modifier = Modifier.weight(1f),
                color = Color(0xFF666666),
                fontSize = 12.sp,
                textAlign = TextAlign.End
            )

            addSpacer(3f)

            Image(
                painter = painterResource(R.drawable.ic_profile_detail_change_name_enter),
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp)
            )

            Spacer(Modifier.width(23.dp))
        }

        // Unlike the name row, this row has no clickable, so it is display only.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.width(28.dp))

            Text(
                text = stringResource(R.string.profile_detail_account),
                color = textColor,
                fontSize = 12.sp
            )

            addSpacer(26f)

            // Only the values 2, 3 and 5 map to a label. Any other value, for example 1 or 4,
            // gives an empty string, so the row still draws with a blank right side.
            val authSourceText = when (user.accountSource) {
                2 -> stringResource(R.string.auth_qq)
                3 -> stringResource(R.string.auth_we_chat)
                5 -> "Google"
                else -> ""
            }

            Text(
                text = authSourceText,
                modifier = Modifier.weight(1f),
                color = Color(0xFF666666),
                fontSize = 12.sp,
                textAlign = TextAlign.End
            )

            Spacer(Modifier.width(26.dp))
        }

        Spacer(Modifier.height(32.dp))

        // Remembered at this call site inside the Column. It is only read by the button and the
        // Dialog below.
        var showSignOutConfirmation by remember { mutableStateOf(false) }

        // background comes before clickable and padding, so the rounded fill covers the 96dp side
        // padding. That padding, rather than a fixed width, sets the button's width.
        Text(
            text = stringResource(R.string.profile_detail_sign_out),
            modifier = Modifier.align(Alignment.CenterHorizontally).background(color = Color(0xFFD3FF9F), shape = RoundedCornerShape(8.dp))
                .clickable(onClick = { showSignOutConfirmation = true })
                .padding(start = 96.dp, top = 15.dp, end = 96.dp, bottom = 16.dp),
            color = Color(0xFF3A3A3A),
            fontSize = 14.sp
        )

        // usePlatformDefaultWidth = false lets SignOut's fixed 256dp card set its own width
        // instead of the platform dialog width.
        if (showSignOutConfirmation) {
            Dialog(
                onDismissRequest = { showSignOutConfirmation = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // Cancel and a dismiss request clear the flag, but confirming only calls onSignOut
                // and leaves showSignOutConfirmation as it is.
                SignOut(
                    onCancel = { showSignOutConfirmation = false },
                    onConfirm = onSignOut
                )
            }
        }

        // The weighted Spacer takes all leftover height, which pins the delete link to the bottom
        // of the Column.
        Spacer(Modifier.weight(1f))

        Text(
            text = stringResource(R.string.profile_detail_delete_account),
            modifier = Modifier.fillMaxWidth().clickable(onClick = { showAccountDeletionSheets = true }).padding(top = 24.dp, bottom = 48.dp),
            color = Color(0xFF999999),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }

    if (showAccountDeletionSheets) {
        // skipPartiallyExpanded makes the sheet open straight to full height, and hide() below
        // animates it back out.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()

        // With no drag handle and zero content insets, the sheet adds nothing around
        // DeleteAccount's own 178dp panel.
        ModalBottomSheet(
            onDismissRequest = { showAccountDeletionSheets = false },
            sheetState = sheetState,
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // Both buttons animate the sheet closed first and clear the flag only in
            // invokeOnCompletion. Clearing it first would drop the ModalBottomSheet from
            // composition mid-animation. invokeOnCompletion also runs if the hide job is
            // cancelled, so the flag still resets. On confirm, onDeleteAccount is called only
            // after the sheet has hidden.
            DeleteAccount(
                onCancel = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        showAccountDeletionSheets = false
                    }
                },
                onConfirm = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        showAccountDeletionSheets = false
                        onDeleteAccount()
                    }
                },
                modifier = Modifier
            )
        }
    }
}

/**
 * A two-step confirmation panel. The first tap on the right button flips showWarning, which swaps
 * the description and changes that button's label. Only the second tap calls onConfirm. Cancel
 * calls onCancel at either step. showWarning is local, and the parent removes the sheet when it
 * closes, so each new opening starts again at the warning step.
 */
@Composable
fun DeleteAccount(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier
) {
    var showWarning by remember { mutableStateOf(true) }

    // The height is fixed at 178dp, and the weighted button Row fills whatever is left after the
    // 30dp top spacer, the text and the 12dp bottom spacer.
    Column(
        modifier = modifier.fillMaxWidth().height(178.dp)
            .background(color = Color.White, shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(30.dp))

        Text(
            text = if (showWarning) stringResource(R.string.profile_detail_delete_account_desp1) else stringResource(R.string.profile_detail_delete_account_desp2),
            color = Color(0xFF333333),
            fontSize = 13.sp
        )

        Row(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            addSpacer(24f)

            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier.width(96.dp).background(color = Color(0xFFF7F7F7), shape = RoundedCornerShape(7.dp))
                    .padding(top = 12.dp, bottom = 13.dp)
                    .clickable(onClick = onCancel),
                color = Color(0xFF333333),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.width(12.dp))

            // weight(1f) gives this button all the row width left after the 96dp cancel button and
            // the spacers.
            Text(
                text = if (showWarning) stringResource(R.string.next) else stringResource(R.string.ok),
                modifier = Modifier.weight(1f)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(Color(0xFFD3FF9F), Color(0xFFEDFFAC))
                        ),
                        shape = RoundedCornerShape(7.dp)
                    )
                    .padding(top = 12.dp, bottom = 13.dp)
                    .clickable(
                        onClick = {
                            if (showWarning) {
                                // The first tap only moves to the second step, so onConfirm can
                                // never fire from a single tap.
                                showWarning = false
                            } else {
                                // Reached only once showWarning is already false, which means on
                                // the second tap at the earliest.
                                onConfirm()
                            }
                        }
                    ),
                color = Color(0xFF333333),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.width(26.dp))
        }

        Spacer(Modifier.height(12.dp))
    }
}

/**
 * A stateless 256x168dp card. The gradient image is drawn first, and the Column is laid over it in
 * the same Box, so the text sits on top of the image. Both buttons forward straight to the
 * caller's lambdas.
 */
@Composable
fun SignOut(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Box(
        modifier = Modifier.size(256.dp, 168.dp).clip(RoundedCornerShape(16.dp))
            .background(Color.White)
    ) {
        Image(
            painter = painterResource(R.drawable.image_dialog_gradient_256x104),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            addVerticalSpacer(38f)

            Text(
                text = stringResource(R.string.profile_detail_sign_out_confirmation),
                color = Color(0xFF333333),
                fontSize = 13.sp
            )

            addVerticalSpacer(6f)

            // weight(1f) makes the row fill the card's remaining height, so the buttons are
            // centred vertically in the space below the message.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier.width(98.dp).background(color = Color(0xFFF7F7F7), shape = RoundedCornerShape(8.dp))
                        .padding(top = 11.dp, bottom = 13.dp)
                        .clickable(onClick = onCancel),
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )

                addSpacer(12f)

                Text(
                    text = stringResource(R.string.ok),
                    modifier = Modifier.width(98.dp).background(color = Color(0xFFD3FF9F), shape = RoundedCornerShape(8.dp))
                        .padding(top = 11.dp, bottom = 13.dp)
                        .clickable(onClick = onConfirm),
                    color = Color(0xFF3A3A3A),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * A rename panel. It seeds an editable value from name and validates its trimmed length. It
 * confirms through either the check icon or the keyboard's Done action, and both pass trimmed
 * text. On entry it focuses the field and opens the keyboard. It calls onDismiss after the
 * keyboard has opened and closed again, and hides the keyboard when it leaves composition.
 */
@Composable
fun ChangeName(
    name: String,
    onDismiss: () -> Unit,
    onConfirm : (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so name is read only on the first composition and later changes to it
    // are ignored. TextRange(name.length) puts a collapsed cursor at the end; for "abc" it sits at
    // 3.
    var value by remember { mutableStateOf(TextFieldValue(name, TextRange(name.length))) }
    // Recomputed only when the text changes. "  ab " trims to "ab" and is valid at length 2. "   "
    // trims to "" and is invalid. Eleven letters is invalid.
    val isValid = remember(value.text) {
        value.text.trim().length in 1..10
    }

    Column(
        modifier = modifier.fillMaxWidth().requiredHeightIn(min = 152.dp)
            .background(color = Color.White, shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        val title = stringResource(R.string.profile_detail_name)
        val confirm = stringResource(R.string.ok)

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 20.dp),
                color = Color(0xFF333333),
                fontSize = 14.sp
            )

            // enabled = isValid makes taps do nothing while the text is invalid. A valid text is
            // trimmed before it is handed to onConfirm.
            Image(
                painter = painterResource(R.drawable.ic_profile_detail_confirm_name),
                contentDescription = confirm,
                modifier = Modifier.align(Alignment.TopEnd).clickable(enabled = isValid, onClick = {
                    val trimmedText = value.text.trim()
                    onConfirm(trimmedText)
                }).padding(start = 22.dp, top = 21.dp, end = 22.dp, bottom = 21.dp)
            )
        }

        // The keyboard's bottom inset in pixels. It is 0 while the keyboard is hidden, and reading
        // it here recomposes the panel as the keyboard moves.
        val currentIMEInsets = WindowInsets.ime
        val density = LocalDensity.current
        val imeInsets = currentIMEInsets.getBottom(density)
        // Records that a non-zero inset has been seen. Without it, the first pass, where the inset
        // is still 0 before the keyboard opens, would dismiss the panel at once.
        var isLoadating by remember { mutableStateOf(false) }
        // Dismiss once the keyboard has been shown and then hidden again.
        LaunchedEffect(imeInsets) {
            if (imeInsets == 0) {
                if (isLoadating) {
                    onDismiss()
                }
            } else {
                isLoadating = true
            }
        }

        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current

        // Runs once on entering composition, after focusRequester has been attached to the field
        // below. If no keyboard controller is available, the show call is skipped.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }

        // Hides the keyboard when the panel leaves composition, for example after a confirm, so it
        // does not stay open over the screen behind.
        DisposableEffect(Unit) {
            onDispose {
                keyboardController?.hide()
            }
        }

        // onValueChange accepts every edit with no length cap. The 10-character rule only acts
        // through isValid.
        BasicTextField(
            value = value,
            onValueChange = {
                value = it
            },
            modifier = Modifier.fillMaxWidth().padding(top = 22.dp, end = 20.dp, start = 20.dp)
                .background(color = Color(0xFFF5F5F5), shape = RoundedCornerShape(10.dp))
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 20.dp)
                .focusRequester(focusRequester),
            textStyle = LocalTextStyle.current.copy(
                color = Color(0xFF333333),
                fontSize = 12.sp
            ),
            singleLine = true,
            cursorBrush = SolidColor(Color(0xFF7FC38F)),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (isValid) {
                        // The same path as the check icon: Done does nothing while the text is
                        // invalid, and a valid text is trimmed before onConfirm.
                        val trimmedText = value.text.trim()
                        onConfirm(trimmedText)
                    }
                }
            )
        )

        Spacer(Modifier.height(6.dp))

        // The counter shows the untrimmed length against 10, while isValid trims first. So "
        // abcdefghij " shows 12 but can still be confirmed.
        Text(
            text = stringResource(R.string.profile_detail_name_limitation, value.text.length, 10),
            modifier = Modifier.align(Alignment.End).padding(end = 24.dp),
            color = Color(0xFF999999),
            fontSize = 10.sp
        )

        Spacer(Modifier.height(23.dp))
    }
}
