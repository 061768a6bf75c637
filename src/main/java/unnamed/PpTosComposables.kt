/*
 * Shows a fixed-width consent card and decides whether to show it at all. PpTos lays out a
 * background image, a title, a text area that scrolls, one line of text holding two tappable
 * links, and two buttons; one piece of state, isFullText, drives the text area's height, its
 * content and the left button's label. The left button works in two taps: the first shrinks the
 * text, and only the second calls onDisagree. PpTosDialog reads a stored boolean preference. If it
 * is unset or false, PpTos is shown in a dialog that the user cannot dismiss, and agreeing runs
 * analyticsHost.analyticsInitializer() before onAgree. If it is true, onAgree is called once
 * without any dialog.
 */
@file:JvmName("PpTosComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dornenex.breadcollage.R

@Composable
fun PpTos(
    onLinkClick: (String) -> Unit,
    onDisagree: () -> Unit,
    onAgree: () -> Unit,
) {
    // Starts true and is set to false only by the left button; nothing here sets it back. It is
    // held with remember, so it returns to true whenever this composable leaves and re-enters the
    // composition.
    var isFullText by remember { mutableStateOf(true) }

    // The Box stacks its children, so the image is drawn behind the column and pinned to the top;
    // the 288dp width is the card's real width because the dialog turns off the platform default
    // width.
    Box(
        modifier = Modifier
            .width(288.dp)
            .roundedCorners(16)
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // Decorative, so it has no content description; FillWidth scales it to the card's width
        // and lets its height follow the image's aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.image_pp_tos_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.pp_tos_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp, bottom = 16.dp),
                color = Color(0xFF333333),
                fontSize = 15.sp,
            )
            // The height is fixed at 196dp while the text is full and 86dp once it is collapsed,
            // and verticalScroll lets longer content scroll inside that box instead of growing the
            // card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .height(if (isFullText) 196.dp else 86.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Overrides the ambient text style, so any Text in the content below that keeps
                // the default style comes out grey, 12sp, with an 18sp line height.
                CompositionLocalProvider(
                    LocalTextStyle provides LocalTextStyle.current.copy(
                        color = Color(0xFF666666),
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                    )
                ) {
                    // The same flag is passed down, so the content can change when the text
                    // collapses.
                    BasePpTosContent(isFullText = isFullText)
                }
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFEDEDED),
            )
            Spacer(modifier = Modifier.height(13.dp))

            // One string in five segments (grey lead-in, green terms link, grey joiner, green
            // privacy link, grey ending), kept in one Text so it wraps as a single paragraph.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF666666),
                            fontSize = 12.sp,
                        )
                    ) {
                        append(stringResource(id = R.string.pp_tos_agreement_start))
                    }
                    // Because a listener is given, a tap calls the listener rather than the
                    // default URI handler; remember keyed on onLinkClick keeps the same listener
                    // across recompositions until the callback changes.
                    withLink(
                        LinkAnnotation.Url(
                            url = "https://app.example/user-protocol.html",
                            linkInteractionListener = remember(onLinkClick) {
                                // The cast holds because this listener is attached only to a
                                // LinkAnnotation.Url.
                                LinkInteractionListener { link ->
                                    // The link's URL reaches the caller, which opens it in the
                                    // app's web page.
                                    onLinkClick((link as LinkAnnotation.Url).url)
                                }
                            }
                        )
                    ) {
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFF9AD455),
                                fontSize = 12.sp,
                            )
                        ) {
                            append(stringResource(id = R.string.pp_tos_terms_of_service))
                        }
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF666666),
                            fontSize = 12.sp,
                        )
                    ) {
                        append(stringResource(id = R.string.pp_tos_agreement_link))
                    }
                    withLink(
                        LinkAnnotation.Url(
                            url = "https://app.example/privacy-policy.html",
                            linkInteractionListener = remember(onLinkClick) {
                                LinkInteractionListener { link ->
                                    // Same rule as the terms link: the privacy policy URL reaches
                                    // the caller.
                                    onLinkClick((link as LinkAnnotation.Url).url)
                                }
                            }
                        )
                    ) {
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFF9AD455),
                                fontSize = 12.sp,
                            )
                        ) {
                            append(stringResource(id = R.string.pp_tos_privacy_policy))
                        }
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF666666),
                            fontSize = 12.sp,
                        )
                    ) {
                        append(stringResource(id = R.string.pp_tos_agreement_end))
                    }
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The label follows the flag, so after the first tap the same button reads as the
                // exit label.
                Text(
                    text = if (isFullText) {
                        stringResource(id = R.string.pp_tos_disagree)
                    } else {
                        stringResource(id = R.string.pp_tos_exit)
                    },
                    modifier = Modifier
                        .width(106.dp)
                        .roundedBackground(8f, color = Color(0xFFF7F7F7))
                        .clickable {
                            // The first tap collapses the text; the exit button then gives up
                            if (isFullText) {
                                // Changing the state recomposes the card, which shrinks the text
                                // area to 86dp and swaps the label.
                                isFullText = false
                            } else {
                                // Reached only on a second tap, after the text has already
                                // collapsed.
                                onDisagree()
                            }
                        }
                        .padding(top = 10.dp, bottom = 11.dp),
                    color = Color(0xFF999999),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
                addSpacer(14f)
                // Agree works on the first tap whether the text is full or collapsed; padding
                // comes after the background and click modifiers, so both cover the padded area.
                Text(
                    text = stringResource(id = R.string.pp_tos_agree),
                    modifier = Modifier
                        .width(106.dp)
                        .roundedBackground(8f, color = Color(0xFFD3FF9F))
                        .clickable(onClick = onAgree)
                        .padding(top = 10.dp, bottom = 11.dp),
                    color = Color(0xFF3A3A3A),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Shows the consent card only when the "set_up_analytics" preference is false or missing;
 * otherwise it reports agreement at once.
 */
@Composable
fun PpTosDialog(
    analyticsHost: AnalyticsHost,
    onLinkClick: (String) -> Unit,
    onDisagree: () -> Unit,
    onAgree: () -> Unit,
) {
    // The preference is read once, on first composition, so later changes to it do not hide or
    // show the dialog; isShownState is only read below, so the dialog stays until the caller stops
    // composing this function.
    val isShownState = remember {
        // A missing key falls back to false, so a first run shows the dialog.
        val htmlAlreadyAccepted = analyticsHost.prefs
            .getBoolean("set_up_analytics", false)
        mutableStateOf(!htmlAlreadyAccepted)
    }

    if (isShownState.value) {
        // An empty onDismissRequest plus both dismiss flags set to false means neither back nor an
        // outside tap closes the dialog; only the card's buttons lead anywhere.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
        ) {
            PpTos(
                onLinkClick = onLinkClick,
                onDisagree = onDisagree,
                onAgree = {
                    analyticsHost.analyticsInitializer()
                    onAgree()
                },
            )
        }
    } else {
        // Keyed on Unit, the effect runs once when this branch enters the composition, not on
        // every recomposition, so onAgree fires only once on the path that skips the dialog.
        LaunchedEffect(key1 = Unit) {
            onAgree()
        }
    }
}
