/*
 * Builds the Compose profile screen: a header with the user's avatar, their name or a sign-in
 * prompt and, for non-pro states, a promotional banner, then a rounded card of settings rows
 * ending with the app version. profileScreen is the entry point and passes the user and action
 * state to userState. userState lays out userAvatar, userText and proBannerSection in one
 * ConstraintLayout that is split at a half-width guideline. Every settings row, whether built from
 * resources or from an event's text badge, goes through settingEntryWithLambda, so all rows share
 * padding, typography and accessibility merging. User actions leave the file only through callback
 * parameters, and the only local state is the scroll position and one remembered date string.
 */
@file:JvmName("ProfileUi")

package unnamed

import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.data.datas.UserData
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Draws the upgrade banner that userState places in the right half of the header. It has three
 * layers: a centered background image, a flower image in the lower-right corner and a localized
 * italic title on the left.
 */
@Composable
fun proBannerSection(modifier: Modifier) {
    ConstraintLayout(modifier) {
        // This guideline sits at half of this layout's own width, not half of the screen. The
        // flowers start from it and the title ends at it, so the two never overlap horizontally.
        val guideline = createGuidelineFromStart(0.5f)
        val (background, flowers, title) = createRefs()

        Image(
            painter = painterResource(id = R.drawable.image_profile_pro_banner_background),
            contentDescription = null,
            modifier = Modifier.constrainAs(background) {
                centerTo(parent)
            })

        Image(
            painter = painterResource(id = R.drawable.image_profile_pro_banner_flowers),
            contentDescription = null,
            modifier = Modifier.constrainAs(flowers) {
                // With links on both sides, a fixed 31dp height and both biases at 1f, the flowers
                // are pushed to the bottom-right of the space between the guideline and the
                // background's end edge.
                absoluteLeft.linkTo(guideline)
                bottom.linkTo(parent.bottom)
                end.linkTo(background.end)
                height = Dimension.value(31.dp)
                horizontalBias = 1f
                top.linkTo(parent.top)
                verticalBias = 1f
            })

        Text(
            text = stringResource(id = R.string.profile_pro_banner),
            modifier = Modifier.constrainAs(title) {
                // The title is bounded by a 16dp inset on the left and by the guideline on the
                // right, so a long translation wraps inside the left half of the banner.
                absoluteLeft.linkTo(parent.absoluteLeft, 16.dp)
                bottom.linkTo(parent.bottom, 40.dp)
                end.linkTo(guideline)
                top.linkTo(parent.top, 35.dp)
                verticalBias = -1f
            },
            color = Color.White,
            fontSize = 16.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 25.sp
        )
    }
}

/**
 * Composes the whole profile page from state and callbacks and owns no logic. Every tap is
 * forwarded to the caller, and state.events adds one extra row per event between Feedback and Data
 * sharing.
 */
@Composable
fun profileScreen(
    state: ProfileState,
    onSignInClick: () -> Unit,
    onUserClick: () -> Unit,
    onProBannerClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onFeedbackLongPress: () -> Unit,
    onFeedbackTap: () -> Unit,
    onEventClick: (ProfileEventHolder) -> Unit,
    onDataSharingClick: () -> Unit,
    onDataCollectionClick: () -> Unit,
    versionText: String,
    onRateClick: () -> Unit
) {
    // The Box stacks the full-width decorative image under the scrolling content. The image is not
    // inside the scroll, so it stays fixed while the header and card move over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF9F9F9))
    ) {
        Image(
            painter = painterResource(id = R.drawable.image_profile_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // statusBarsPadding applies only to the scrolling column, so the header starts below the
        // status bar while the background image still extends behind it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            userState(
                authSource = state.user,
                onSignInClick = onSignInClick,
                onUserClick = onUserClick,
                actionState = state.actionState,
                onProBannerClick = onProBannerClick
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The settings card is drawn inset 16dp from both sides. The white fill and the faint
            // border use the same 12dp corner shape, so the outline matches the fill.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(Color.White, RoundedCornerShape(12.dp))
                    .border(1.dp, Color(0xFFF6F6F6), RoundedCornerShape(12.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(3.dp))
                // The divider grey at 6% opacity is computed once per composition and shared by
                // every divider in the card.
                val dividerColor = Color(0xFF979797).copy(0.06f)
                settingEntryWithRes(
                    iconRes = R.drawable.ic_profile_privacy_policy,
                    textRes = R.string.profile_privacy_policy,
                    modifier = Modifier.clickable(onClick = onPrivacyPolicyClick)
                )
                Spacer(modifier = Modifier.height(1.dp))
                HorizontalDivider(
                    Modifier.padding(horizontal = 24.dp),
                    color = dividerColor
                )
                Spacer(modifier = Modifier.height(1.dp))
                settingEntryWithRes(
                    iconRes = R.drawable.ic_profile_terms_of_service,
                    textRes = R.string.profile_terms_of_service,
                    modifier = Modifier.clickable(onClick = onTermsClick)
                )
                HorizontalDivider(
                    Modifier.padding(horizontal = 24.dp),
                    color = dividerColor
                )
                // Feedback uses tap-gesture detection instead of clickable so that a tap and a
                // long press can call different callbacks. As a result, this row shows no ripple
                // on touch.
                settingEntryWithRes(
                    iconRes = R.drawable.ic_profile_feedback,
                    textRes = R.string.profile_feedback,
                    Modifier.pointerInput(Unit) {
                        detectTapGestures(
                            onTap = { onFeedbackTap() },
                            onLongPress = { onFeedbackLongPress() }
                        )
                    }
                )
                Spacer(modifier = Modifier.height(1.dp))
                HorizontalDivider(
                    Modifier.padding(horizontal = 24.dp),
                    color = dividerColor
                )
                // Each event becomes a row whose badge shows event.icon (blank when it is null)
                // and whose label is event.name, followed by its own divider. An empty list adds
                // nothing and leaves the Feedback divider directly above Data sharing.
                state.events.forEach { event ->
                    settingEntryWithText(
                        title = event.icon ?: "",
                        text = event.name,
                        modifier = Modifier.clickable(onClick = { onEventClick(event) })
                    )
                    HorizontalDivider(
                        Modifier.padding(horizontal = 24.dp),
                        color = dividerColor
                    )
                }
                settingEntryWithRes(
                    iconRes = R.drawable.ic_profile_data_sharing,
                    textRes = R.string.profile_data_sharing,
                    modifier = Modifier.clickable(onClick = onDataSharingClick)
                )
                Spacer(modifier = Modifier.height(1.dp))
                HorizontalDivider(
                    Modifier.padding(horizontal = 24.dp),
                    color = dividerColor
                )
                settingEntryWithRes(
                    iconRes = R.drawable.ic_profile_data_collection,
                    textRes = R.string.profile_data_collection,
                    modifier = Modifier.clickable(onClick = onDataCollectionClick)
                )
                HorizontalDivider(
                    Modifier.padding(horizontal = 24.dp),
                    color = dividerColor
                )
                Spacer(modifier = Modifier.height(1.dp))
                settingEntryWithRes(
                    iconRes = R.drawable.ic_profile_rate,
                    textRes = R.string.profile_rate,
                    modifier = Modifier.clickable(onClick = onRateClick)
                )
                HorizontalDivider(
                    Modifier.padding(horizontal = 24.dp),
                    color = dividerColor
                )
                // The version row has no click modifier. The version string is passed as trailing
                // content, so it sits at the right end after the weighted title.
                settingEntryWithRes(
                    iconRes = R.drawable.ic_profile_version,
                    textRes = R.string.profile_version,
                    trailing = {
                        Text(
                            text = versionText,
                            color = Color(0x99374043),
                            fontSize = 10.sp,
                            lineHeight = 14.sp
                        )
                    }
                )
                Spacer(modifier = Modifier.height(7.dp))
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Resolves a drawable and a string resource into an icon slot and a title, then delegates to
 * settingEntryWithLambda. Both ids must name existing resources, or resolution fails while
 * composing.
 */
@Composable
fun settingEntryWithRes(
    iconRes: Int,
    textRes: Int,
    modifier: Modifier = Modifier,
    trailing: @Composable (RowScope.() -> Unit) = {}
) {
    settingEntryWithLambda(
        icon = { Image(painter = painterResource(id = iconRes), contentDescription = null) },
        title = stringResource(id = textRes),
        modifier = modifier,
        trailing = trailing
    )
}

/**
 * Builds a settings row whose icon is a text badge. Note that the first parameter, title, is the
 * text inside the 20dp badge, while text becomes the row's visible label and accessibility
 * description.
 */
@Composable
fun settingEntryWithText(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    trailing: @Composable (RowScope.() -> Unit) = {}
) {
    // The badge is a fixed 20dp square at 4% black with its text at 20% black. A badge string
    // longer than about two characters at 10sp will not fit inside the square.
    settingEntryWithLambda(
        icon = {
            Column(
                modifier = Modifier
                    .size(20.dp)
                    .background(Color(0x0A000000), RoundedCornerShape(5.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    color = Color(0x33000000),
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Typeface.create("sans-serif", Typeface.NORMAL)),
                    lineHeight = 10.sp
                )
            }
        },
        title = text,
        modifier = modifier,
        trailing = trailing
    )
}

/**
 * Shared row layout for all settings entries: 17dp gap, icon, 11dp gap, single-line title filling
 * the remaining width, then optional trailing content. Nothing after the trailing slot adds end
 * spacing, so trailing content sets its own right margin.
 */
@Composable
fun settingEntryWithLambda(
    icon: @Composable () -> Unit,
    title: String,
    modifier: Modifier,
    trailing: @Composable RowScope.() -> Unit
) {
    // The caller's modifier comes first, so any clickable or pointerInput it carries wraps the
    // semantics and the padding. The whole 22dp-top and 18dp-bottom padded area responds to touch.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Merging descendants under the title means screen readers announce the row as one
                // element named by its title. The icon images pass a null content description, so
                // they add nothing to it.
                contentDescription = title
            }
            .padding(top = 22.dp, bottom = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(17.dp))
        icon()
        Spacer(modifier = Modifier.width(11.dp))
        // weight(1f) gives the title all width left after the icon and trailing content. This
        // pushes the trailing slot to the right edge and ellipsizes titles that do not fit on one
        // line.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        trailing()
    }
}

/**
 * Sizes the Box to the intrinsic size of the avatar frame image, then fills that exact area with
 * the profile picture. The 9/7/9/11dp insets keep the circular picture inside the frame's drawn
 * ring.
 */
@Composable
fun userAvatar(authSource: UserData?, modifier: Modifier) {
    Box(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
    ) {
        Image(
            painter = painterResource(id = R.drawable.image_profile_avatar_background),
            contentDescription = null
        )
        // With no signed-in user, both the avatar URL and the nickname are absent, and an empty
        // name is passed on instead of null.
        ProfileAvatar(
            avatar = authSource?.avatarImageUrl,
            nickname = authSource?.name ?: "",
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 9.dp, top = 7.dp, end = 9.dp, bottom = 11.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Lays out the profile header. The avatar is anchored at the top-left, the name block sits below
 * it, and the upgrade banner fills the right half when the state is not pro.
 */
@Composable
fun userState(
    authSource: UserData?,
    onSignInClick: () -> Unit,
    onUserClick: () -> Unit,
    actionState: ActionState,
    onProBannerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // isPro is read once and used both to hide the banner and to pick where the text block ends.
    // This keeps the two decisions consistent within a single composition.
    val isPro = actionState.isPro()
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val guideline = createGuidelineFromStart(0.5f)
        val (avatarRef, textRef, bannerRef) = createRefs()

        // The banner is top-and-bottom linked to the parent and starts at the half-width
        // guideline, so it is vertically centered against the combined height of the avatar and
        // text.
        if (!isPro) {
            proBannerSection(
                modifier = Modifier
                    .constrainAs(bannerRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        absoluteLeft.linkTo(guideline)
                    }
                    .clickable(onClick = onProBannerClick)
            )
        }

        // The user's avatar (the default one while it has none) tops the row; the text is under it.
        userAvatar(
            authSource = authSource,
            modifier = Modifier.constrainAs(avatarRef) {
                top.linkTo(parent.top)
                absoluteLeft.linkTo(parent.absoluteLeft, 16.dp)
            }
        )

        userText(
            authSource = authSource,
            actionState = actionState,
            onSignInClick = onSignInClick,
            onUserClick = onUserClick,
            modifier = Modifier.constrainAs(textRef) {
                // fillToConstraints makes the text block exactly as wide as the span between its
                // start and end links. Its name and subtitle therefore ellipsize at that edge.
                width = Dimension.fillToConstraints
                top.linkTo(avatarRef.bottom)
                absoluteLeft.linkTo(parent.absoluteLeft, 16.dp)
                // Without the banner, the text runs to 16dp from the right edge. With the banner,
                // it stops 9dp past the guideline, which overlaps the banner's left side by 9dp.
                if (isPro) end.linkTo(parent.end, 16.dp) else end.linkTo(guideline, 9.dp)
            }
        )
    }
}

/**
 * Shows either a bare sign-in prompt or a name block with a badge, subtitle and arrow. Which one
 * appears depends on whether a user exists and whether the action state is pro.
 */
@Composable
fun userText(
    authSource: UserData?,
    actionState: ActionState,
    onSignInClick: () -> Unit,
    onUserClick: () -> Unit,
    modifier: Modifier
) {
    // Only the combination of no user and not pro shows the plain prompt. A pro state without a
    // user still takes the richer branch below, labelled with the sign-in text.
    if (authSource == null && !actionState.isPro()) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onSignInClick)
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = R.string.profile_sign_in),
                color = Color(0xFF333333),
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.width(2.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_profile_user_enter),
                contentDescription = null,
                modifier = Modifier.padding(top = 3.dp)
            )
        }
    } else {
        // Tapping goes to the user page when someone is signed in. Otherwise it goes to sign-in,
        // which only happens here for a pro state that has no user.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = if (authSource != null) onUserClick else onSignInClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 13.dp)
                    .defaultMinSize(minHeight = 26.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight with fill = false lets the name shrink and ellipsize only when space
                    // runs out. A short name keeps its natural width, so the pro badge sits right
                    // after it instead of at the far edge.
                    Text(
                        text = authSource?.name ?: stringResource(id = R.string.profile_sign_in),
                        modifier = Modifier.weight(1f, fill = false),
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // This cast assumes every state whose isPro() returns true is a ProStatus;
                    // anything else throws ClassCastException. Levels 1 to 3 pick a badge image,
                    // and any other level stops composition with an IllegalStateException.
                    if (actionState.isPro()) {
                        Image(
                            painter = painterResource(
                                id = when ((actionState as ProStatus).level()) {
                                    1 -> R.drawable.ic_profile_pro_level1
                                    2 -> R.drawable.ic_profile_pro_level2
                                    3 -> R.drawable.ic_profile_pro_level3
                                    else -> error("Non-pro showing the pro image")
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 1.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Subtitle choice: the sign-in usage hint when no user exists, the formatted
                // expiry for an ExpiringProStatus, and an empty line otherwise. The empty line
                // still reserves the subtitle's height.
                Text(
                    text = if (authSource == null) {
                        stringResource(id = R.string.profile_sign_in_usage)
                    } else if (actionState is ExpiringProStatus) {
                        // The expiry is converted to the device's default time zone before the
                        // calendar day is taken, so the shown day can differ from UTC near
                        // midnight. The result is remembered by expiredAt only, so a time zone
                        // change does not refresh it until expiredAt changes.
                        val expiration =
                            remember(actionState.expiredAt) {
                                DateTimeFormatter.ofPattern("yyyy.MM.dd").format(
                                    actionState.expiredAt.atZone(ZoneId.systemDefault()).toLocalDate()
                                )
                            }
                        stringResource(
                            R.string.profile_pro_expiration,
                            expiration
                        )
                    } else {
                        ""
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF999999),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The arrow sits outside the weighted column, centered vertically and pushed down
            // 29dp. It stays 17dp from the right edge however long the name is.
            Image(
                painter = painterResource(id = R.drawable.ic_profile_user_enter),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(top = 29.dp, end = 17.dp)
            )
        }
    }
}
