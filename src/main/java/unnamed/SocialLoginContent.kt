/*
 * Builds two screen sections as extension composables that must run inside a ConstraintLayout
 * content block, because both create and link constraint references from the enclosing
 * ConstraintLayoutScope. SocialLoginContent stacks a status-bar spacer, a background image, a back
 * button and a white bottom panel with two login rows and an agreement line. A local agreement
 * flag is toggled by the agreement row and text, and is handed to both login click handlers.
 * ShareContent places five share entries in one horizontal chain, each forwarding its tap to its
 * own callback.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.dornenex.breadcollage.R

/**
 * Being non-restartable, this function has no recomposition scope of its own, so a change to
 * isAgree invalidates the nearest restartable scope that encloses the call.
 */
@Composable
@NonRestartableComposable
fun ConstraintLayoutScope.SocialLoginContent(
    onBack: () -> Unit,
    onQqLogin: () -> Unit,
    context: Context,
    onWeChatLogin: () -> Unit,
    onOpenLink: (String) -> Unit,
) {
    // Held with plain remember rather than a saveable variant, so the flag starts unchecked
    // whenever this content enters composition. The same MutableState instance is shared by both
    // login handlers and both toggles.
    val isAgree = remember {
        mutableStateOf(false)
    }

    // The four references are taken in destructuring order, and each is later attached to exactly
    // one child through constrainAs.
    val (statusBar, back, background, panel) = createRefs()

    // The inset comes back as a Dp, so it can be used both as the spacer's height and as a
    // constraint margin.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // Placeholder occupying the status bar area
    Box(
        Modifier
            .constrainAs(statusBar) {
                top.linkTo(parent.top)
            }
            .height(statusBarHeight)
    )

    Image(
        painter = painterResource(R.drawable.image_auth_background),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(background) {
                // Pushing the image down by the inset keeps it below the status bar. With
                // ContentScale.Inside the drawable is only shrunk when it is larger than its
                // bounds and is never enlarged.
                top.linkTo(parent.top, margin = statusBarHeight)
            },
        contentScale = ContentScale.Inside
    )

    Image(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.back),
        modifier = Modifier
            .constrainAs(back) {
                // The back button hangs off the spacer's bottom edge, so it follows the inset
                // height even though it overlaps the background image.
                top.linkTo(statusBar.bottom)
                start.linkTo(parent.start)
            }
            .clickable(onClick = onBack)
            .padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 12.dp)
    )

    Column(
        modifier = Modifier
            .constrainAs(panel) {
                // The panel starts where the background image ends, so the image's measured height
                // decides how much of the panel shows.
                top.linkTo(background.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            .clip(
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
            .background(Color.White)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The 72dp top gap inside the panel pushes the first login row down from the rounded edge.
        Spacer(Modifier.height(72.dp))

        Row(
            modifier = Modifier
                .width(240.dp)
                .border(
                    width = 1.5.dp,
                    color = Color(0xFF282828),
                    shape = RoundedCornerShape(50)
                )
                .padding(vertical = 10.dp)
                .align(Alignment.CenterHorizontally)
                .clickable(
                    onClick = remember(onQqLogin, context) {
                        // The handler is rebuilt only when the callback or context changes.
                        // isAgree is not a key, which is fine because the remembered state object
                        // itself never changes. The trailing 0 tells this row apart from the other
                        // row's call, which passes 1.
                        AuthMethodClick(onQqLogin, context, isAgree, 0)
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            val qq = stringResource(R.string.auth_method_qq)
            // In the 240dp row, the icon starts 79dp from the left edge, with the label 7dp after
            // it.
            Spacer(Modifier.width(79.dp))

            Image(
                painter = painterResource(R.drawable.ic_auth_qq),
                contentDescription = qq
            )

            Spacer(Modifier.width(7.dp))

            Text(
                text = qq,
                color = Color(0xFF333333),
                fontSize = 12.sp
            )
        }

        Spacer(Modifier.height(22.dp))

        // Clipping before background gives a filled pill, unlike the outlined first row. Its touch
        // target is shaped the same way as the first row's.
        Row(
            modifier = Modifier
                .width(240.dp)
                .clip(shape = RoundedCornerShape(50))
                .background(Color(0xFF282828))
                .padding(vertical = 10.dp)
                .align(Alignment.CenterHorizontally)
                .clickable(
                    onClick = remember(onWeChatLogin, context) {
                        // Follows the same pattern as the first row: the handler is keyed on its
                        // callback and context and reads the shared isAgree state.
                        AuthMethodClick(onWeChatLogin, context, isAgree, 1)
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(Modifier.width(79.dp))

            val wc = stringResource(R.string.auth_method_we_chat)

            Image(
                painter = painterResource(R.drawable.ic_auth_we_chat),
                contentDescription = wc
            )

            Spacer(Modifier.width(7.dp))

            Text(
                text = wc,
                color = Color.White,
                fontSize = 12.sp
            )
        }

        Spacer(Modifier.height(12.dp))

        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable {
                    // Tapping anywhere in the row's 12dp-padded area flips the flag. The Text
                    // below carries its own clickable, so a tap on the text is handled there and
                    // flips the flag only once.
                    isAgree.value = isAgree.value.not()
                }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The painter is chosen again on every recomposition from the current flag, so the
            // icon follows each toggle.
            Image(
                painter = painterResource(
                    if (isAgree.value) R.drawable.ic_auth_check_box_selected
                    else R.drawable.ic_auth_check_box_unselected
                ),
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp)
            )
            Spacer(Modifier.width(6.dp))

            // buildAnnotatedString is inline, which is why stringResource and remember can be
            // called inside its builder.
            val me = buildAnnotatedString {

                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF555555),
                        fontSize = 11.sp
                    )
                ) {
                    append(stringResource(R.string.auth_agreement_start))
                }


                // Every span appended between pushLink and the matching pop is covered by this
                // link annotation, so only the highlighted terms text can be tapped as a link.
                pushLink(
                    LinkAnnotation.Url(
                        url = "https://app.example/user-protocol.html",
                        linkInteractionListener = remember(onOpenLink) {
                            // Providing a listener replaces the default handling of a Url
                            // annotation, which would open it through the UriHandler, so the
                            // caller decides how the address is opened. The cast is sound because
                            // this listener is attached only to a Url annotation.
                            LinkInteractionListener {
                                onOpenLink((it as LinkAnnotation.Url).url)
                            }
                        }
                    )
                )

                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF59D14F),
                        fontSize = 11.sp
                    )
                ) {
                    append(stringResource(R.string.auth_agreement_terms_of_service))
                }

                // Closes the link range, so the plain connector text after it is not tappable as a
                // link.
                pop()

                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF555555),
                        fontSize = 11.sp
                    )
                ) {
                    append(stringResource(R.string.auth_agreement_link))
                }

                pushLink(
                    LinkAnnotation.Url(
                        url = "https://app.example/privacy-policy.html",
                        linkInteractionListener = remember(onOpenLink) {
                            LinkInteractionListener {
                                onOpenLink((it as LinkAnnotation.Url).url)
                            }
                        }
                    )
                )

                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF59D14F),
                        fontSize = 11.sp
                    )
                ) {
                    append(stringResource(R.string.auth_agreement_privacy_policy))
                }

                pop()

                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF555555),
                        fontSize = 11.sp
                    )
                ) {
                    append(stringResource(R.string.auth_agreement_end))
                }
            }


            // The text has its own clickable so that taps on the label toggle agreement just as
            // taps on the icon do.
            Text(
                text = me,
                modifier = Modifier
                    .clickable {
                        isAgree.value = isAgree.value.not()
                    }
            )
        }
    }
}

@Composable
fun ConstraintLayoutScope.ShareContent(
    onShareWeChat: () -> Unit,
    onShareWeChatMoments: () -> Unit,
    onShareXiaoHongShu: () -> Unit,
    onShareDouYin: () -> Unit,
    onShareMore: () -> Unit,
) {
    // Each of the five references is attached to one entry, and their order sets left-to-right
    // placement.
    val (ref0, ref1, ref2, ref3, ref4) = createRefs()

    // Spread the five share entries evenly across the width
    createHorizontalChain(ref0, ref1, ref2, ref3, ref4)

    ShareComposables.ShareEntry(
        textRes = R.string.share_we_chat,
        modifier = Modifier
            .constrainAs(ref0) {
                // This top link, together with the others, puts every entry on the same top line.
                // Entries ref1 and ref2 follow ref0's top, while ref3 and ref4 are tied directly
                // to the parent.
                top.linkTo(parent.top)
            }
            .clickable(onClick = onShareWeChat),
        iconRes = R.drawable.ic_share_we_chat
    )
    ShareComposables.ShareEntry(
        textRes = R.string.share_we_chat_moments,
        modifier = Modifier
            .constrainAs(ref1) {
                top.linkTo(ref0.top)
            }
            .clickable(onClick = onShareWeChatMoments),
        iconRes = R.drawable.ic_share_we_chat_moments
    )
    ShareComposables.ShareEntry(
        textRes = R.string.share_xiao_hong_shu,
        modifier = Modifier
            .constrainAs(ref2) {
                top.linkTo(ref0.top)
            }
            .clickable(onClick = onShareXiaoHongShu),
        iconRes = R.drawable.ic_share_xiao_hong_shu
    )
    ShareComposables.ShareEntry(
        textRes = R.string.share_dou_yin,
        modifier = Modifier
            .constrainAs(ref3) {
                top.linkTo(parent.top)
            }
            .clickable(onClick = onShareDouYin),
        iconRes = R.drawable.ic_share_dou_yin
    )
    ShareComposables.ShareEntry(
        textRes = R.string.share_more,
        modifier = Modifier
            .constrainAs(ref4) {
                top.linkTo(parent.top)
            }
            .clickable(onClick = onShareMore),
        iconRes = R.drawable.ic_share_more
    )
}
