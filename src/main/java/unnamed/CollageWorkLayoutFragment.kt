/*
 * Draws a collage editing panel: a row of seven aspect-ratio buttons above a horizontally
 * scrolling strip of layout icons for the current image count. The caller owns both selections.
 * The selected ratio comes in as a Rational, and the highlighted layout comes in as initialIndex.
 * Taps only go back out through onRatioSelected and onOptionSelected. Locally the panel keeps just
 * the strip's scroll position and a one-shot request to scroll it once. layoutOptions supplies the
 * strip's icon pairs for a given count, and the strip repeats that list cyclically.
 */
package unnamed

import android.util.Rational
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dornenex.breadcollage.R

/**
 * Stateless apart from scrolling: highlights come from the selected and initialIndex parameters,
 * so a tap changes nothing on screen until the caller recomposes with new values. count must be 1
 * to 9, because layoutOptions throws for any other value. initialIndex is an index into the
 * 999-item strip and is compared against raw item positions, not positions within the options
 * list.
 */
@Composable
fun CollageWorkLayout(
    selected: Rational,
    onRatioSelected: (Rational) -> Unit,
    count: Int,
    initialIndex: Int,
    onOptionSelected: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(18.dp)
        )
        // Seven ratio buttons share this row equally, since each RationalOption applies
        // weight(1f), with a 12dp spacer at each end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                modifier = Modifier.width(12.dp)
            )
            // remember keeps one Rational instance across recompositions. Selection is still
            // decided by Rational equality in RationalOption, not by instance identity.
            val ratio1To1 = remember { Rational(1, 1) }
            // The ratios appear left to right in the order written here: 1:1, 3:4, 4:3, 9:16,
            // 16:9, 2:3, 3:2.
            RationalOption(
                selected = selected,
                onSelected = onRatioSelected,
                option = ratio1To1,
                selectedIcon = R.drawable.ic_collage_work_rational_1_1_selected,
                unselectedIcon = R.drawable.ic_collage_work_rational_1_1_unselected
            )
            val ratio3To4 = remember { Rational(3, 4) }
            RationalOption(
                selected = selected,
                onSelected = onRatioSelected,
                option = ratio3To4,
                selectedIcon = R.drawable.ic_collage_work_rational_3_4_selected,
                unselectedIcon = R.drawable.ic_collage_work_rational_3_4_unselected
            )
            val ratio4To3 = remember { Rational(4, 3) }
            RationalOption(
                selected = selected,
                onSelected = onRatioSelected,
                option = ratio4To3,
                selectedIcon = R.drawable.ic_collage_work_rational_4_3_selected,
                unselectedIcon = R.drawable.ic_collage_work_rational_4_3_unselected
            )
            val ratio9To16 = remember { Rational(9, 16) }
            RationalOption(
                selected = selected,
                onSelected = onRatioSelected,
                option = ratio9To16,
                selectedIcon = R.drawable.ic_collage_work_rational_9_16_selected,
                unselectedIcon = R.drawable.ic_collage_work_rational_9_16_unselected
            )
            val ratio16To9 = remember { Rational(16, 9) }
            RationalOption(
                selected = selected,
                onSelected = onRatioSelected,
                option = ratio16To9,
                selectedIcon = R.drawable.ic_collage_work_rational_16_9_selected,
                unselectedIcon = R.drawable.ic_collage_work_rational_16_9_unselected
            )
            val ratio2To3 = remember { Rational(2, 3) }
            RationalOption(
                selected = selected,
                onSelected = onRatioSelected,
                option = ratio2To3,
                selectedIcon = R.drawable.ic_collage_work_rational_2_3_selected,
                unselectedIcon = R.drawable.ic_collage_work_rational_2_3_unselected
            )
            val ratio3To2 = remember { Rational(3, 2) }
            RationalOption(
                selected = selected,
                onSelected = onRatioSelected,
                option = ratio3To2,
                selectedIcon = R.drawable.ic_collage_work_rational_3_2_selected,
                unselectedIcon = R.drawable.ic_collage_work_rational_3_2_unselected
            )
            Spacer(
                modifier = Modifier.width(12.dp)
            )
        }
        Spacer(
            modifier = Modifier.height(14.dp)
        )
        // Remembered without a key, so it captures initialIndex only on first composition. A later
        // initialIndex still moves the highlight, but it does not trigger another scroll.
        val selectedIndex = remember { mutableStateOf(initialIndex) }
        val listState = rememberLazyListState()
        // Keyed on the request value, so the effect runs once for the initial index. It runs again
        // after the reset to -1, where the guard makes it do nothing.
        LaunchedEffect(selectedIndex.value) {
            if (selectedIndex.value >= 0) {
                // The scroll targets one item before the chosen one, so the previous option stays
                // partly visible on the left. With initialIndex 3, the row starts at item 2; the
                // first item has none before it.
                listState.requestScrollToItem((selectedIndex.value - 1).coerceAtLeast(0))
                // Clearing the request to -1 marks the scroll as done. Any negative initialIndex
                // therefore skips scrolling entirely and leaves the strip at its start.
                selectedIndex.value = -1
            }
        }
        // Rebuilt only when count changes. For every supported count the list is non-empty, which
        // keeps the modulo below from dividing by zero.
        val options = remember(count) {
            layoutOptions(count)
        }
        // The 20dp content padding insets the first and last cells, and spacedBy puts 10dp between
        // neighbouring cells.
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The strip holds 999 cells that cycle through the options list. With 5 options (count
            // 3) that is 199 full rounds plus 4 extra cells.
            items(999) { index ->
                val realIndex = index % options.size
                // realIndex wraps the raw position into the options list. For example, with count
                // 4 (6 options), item 13 gives 13 % 6 = 1, the second option.
                val icon = options[realIndex]
                // Each cell is 37 by 46 dp. The background and click handler sit on the outer
                // modifier, so the tinted area and tap target cover the whole cell, including
                // Layout's 9dp inner padding.
                Layout(
                    modifier = Modifier
                        .size(37.dp, 46.dp)
                        .background(
                            color = when (index) {
                                // A cell is tinted only when its raw position equals initialIndex
                                // or the matching position 71 rounds later. Other cells showing
                                // the same option in other rounds stay transparent.
                                initialIndex -> Color(0xFFFFFBF1)
                                // Adding options.size * 71 keeps realIndex unchanged, so this cell
                                // shows the same option. For example, with 5 options and
                                // initialIndex 2, cells 2 and 357 are both tinted and both show
                                // option 2.
                                initialIndex + options.size * 71 -> Color(0xFFFFFBF1)
                                else -> Color.Transparent
                            },
                            shape = RoundedCornerShape(3.dp)
                        )
                        .clickable {
                            // The callback receives the position within the options list, not the
                            // raw cell index. A tap on cell 13 with 6 options reports 1, the same
                            // value a tap on cell 1 reports.
                            onOptionSelected(realIndex)
                        },
                    iconRes = when (index) {
                        // The icon choice uses exactly the same two positions as the background
                        // tint, so the selected drawable and the tint always appear together.
                        initialIndex -> icon.selectedIcon
                        initialIndex + options.size * 71 -> icon.selectedIcon
                        else -> icon.unselectedIcon
                    }
                )
            }
        }
    }
}

/**
 * One ratio button in the row. It is selected when its option equals the caller's selected ratio,
 * which is a value comparison on Rational, not a check of reference identity.
 */
@Composable
fun RowScope.RationalOption(
    selected: Rational,
    onSelected: (Rational) -> Unit,
    option: Rational,
    selectedIcon: Int,
    unselectedIcon: Int
) {
    // Because Rational compares by value, a selected ratio built elsewhere with the same numerator
    // and denominator still matches this option.
    val isSelected = option == selected
    // With these named arguments, the call resolves to the Rational composable below rather than
    // the android.util.Rational constructor. The clickable is disabled while this option is
    // selected, so tapping the current ratio never calls onSelected. weight(1f) is why the
    // function needs RowScope.
    Rational(
        ratio = option,
        iconRes = if (isSelected) selectedIcon else unselectedIcon,
        selected = isSelected,
        modifier = Modifier
            .weight(1f)
            .clickable(enabled = !isSelected) {
                onSelected(option)
            }
    )
}

/**
 * One cell of the layout strip. It draws a centred icon and leaves size, background and click
 * handling to the caller's modifier.
 */
@Composable
fun Layout(
    iconRes: Int,
    modifier: Modifier
) {
    // padding is chained after the caller's modifier, so it shrinks only the icon area inside the
    // already sized and tinted cell. With a 37 by 46 dp cell, the icon has 19 by 28 dp to sit in.
    Box(
        modifier = modifier.padding(9.dp),
        contentAlignment = Alignment.Center
    ) {
        // The image carries no content description, so a screen reader gets no label for the
        // layout icon.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
    }
}

/**
 * Draws a ratio icon with a short indicator bar beneath it. The bar is drawn at full or zero
 * opacity according to selected.
 */
@Composable
fun Rational(
    ratio: Rational,
    iconRes: Int,
    selected: Boolean,
    modifier: Modifier
) {
    // The label is rebuilt only when ratio changes. For Rational(16, 9) it reads "16:9", and it
    // serves as the icon's content description.
    val labelText = remember(ratio) {
        "${ratio.numerator}:${ratio.denominator}"
    }
    // Horizontal padding comes after the caller's weight and clickable, so the tap area also
    // covers the 10dp margins on each side.
    Column(
        modifier = modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = labelText
        )
        Spacer(
            modifier = Modifier.height(7.dp)
        )
        // The indicator bar is always laid out, just invisible at alpha 0 when unselected. This
        // keeps every button the same height, so the row does not jump when the selection moves.
        // RoundedCornerShape(50) means 50 percent corners, which rounds both ends of the 12 by 3
        // dp bar.
        Box(
            modifier = Modifier
                .size(12.dp, 3.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(Color(0xFF7BC98C), Color(0xFFBDEC61))
                    ),
                    shape = RoundedCornerShape(50),
                    alpha = if (selected) 1f else 0f
                )
        )
    }
}

// Layout options offered for the given number of images.
fun layoutOptions(count: Int): List<WorkOption> = buildList {
    // The list order defines the index that the strip reports through onOptionSelected. List sizes
    // by count are 1, 2, 5, 6, 10, 7, 8, 5 and 5 for counts 1 through 9. Reordering, inserting or
    // removing entries shifts the meaning of every later index.
    when (count) {
        // A single image has one layout, and it uses the same drawable for both states, so
        // selection shows only through the cell's background tint.
        1 -> {
            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_full,
                    unselectedIcon = R.drawable.ic_collage_work_full
                )
            )
        }
        2 -> {
            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_2_1_selected,
                    unselectedIcon = R.drawable.ic_collage_work_2_1_unselected
                )
            )
            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_2_2_selected,
                    unselectedIcon = R.drawable.ic_collage_work_2_2_unselected
                )
            )
        }
        3 -> {
            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_3_1_selected,
                    unselectedIcon = R.drawable.ic_collage_work_3_1_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_3_2_selected,
                    unselectedIcon = R.drawable.ic_collage_work_3_2_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_3_3_selected,
                    unselectedIcon = R.drawable.ic_collage_work_3_3_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_3_4_selected,
                    unselectedIcon = R.drawable.ic_collage_work_3_4_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_3_5_selected,
                    unselectedIcon = R.drawable.ic_collage_work_3_5_unselected
                )
            )
        }
        4 -> {
            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_4_1_selected,
                    unselectedIcon = R.drawable.ic_collage_work_4_1_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_4_2_selected,
                    unselectedIcon = R.drawable.ic_collage_work_4_2_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_4_3_selected,
                    unselectedIcon = R.drawable.ic_collage_work_4_3_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_4_4_selected,
                    unselectedIcon = R.drawable.ic_collage_work_4_4_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_4_5_selected,
                    unselectedIcon = R.drawable.ic_collage_work_4_5_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_4_6_selected,
                    unselectedIcon = R.drawable.ic_collage_work_4_6_unselected
                )
            )
        }
        // Count 5 has the longest list, 10 entries. Its second highlighted cell sits at
        // initialIndex + 710, so it falls inside the 999 cells only while initialIndex is below
        // 289.
        5 -> {
            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_5_1_selected,
                    unselectedIcon = R.drawable.ic_collage_work_5_1_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_5_2_selected,
                    unselectedIcon = R.drawable.ic_collage_work_5_2_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_5_3_selected,
                    unselectedIcon = R.drawable.ic_collage_work_5_3_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_5_4_selected,
                    unselectedIcon = R.drawable.ic_collage_work_5_4_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_5_5_selected,
                    unselectedIcon = R.drawable.ic_collage_work_5_5_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_5_6_selected,
                    unselectedIcon = R.drawable.ic_collage_work_5_6_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_5_7_selected,
                    unselectedIcon = R.drawable.ic_collage_work_5_7_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_5_8_selected,
                    unselectedIcon = R.drawable.ic_collage_work_5_8_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_5_9_selected,
                    unselectedIcon = R.drawable.ic_collage_work_5_9_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_5_10_selected,
                    unselectedIcon = R.drawable.ic_collage_work_5_10_unselected
                )
            )
        }
        6 -> {
            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_6_1_selected,
                    unselectedIcon = R.drawable.ic_collage_work_6_1_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_6_2_selected,
                    unselectedIcon = R.drawable.ic_collage_work_6_2_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_6_3_selected,
                    unselectedIcon = R.drawable.ic_collage_work_6_3_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_6_4_selected,
                    unselectedIcon = R.drawable.ic_collage_work_6_4_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_6_5_selected,
                    unselectedIcon = R.drawable.ic_collage_work_6_5_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_6_6_selected,
                    unselectedIcon = R.drawable.ic_collage_work_6_6_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_6_7_selected,
                    unselectedIcon = R.drawable.ic_collage_work_6_7_unselected
                )
            )
        }
        7 -> {
            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_7_1_selected,
                    unselectedIcon = R.drawable.ic_collage_work_7_1_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_7_2_selected,
                    unselectedIcon = R.drawable.ic_collage_work_7_2_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_7_3_selected,
                    unselectedIcon = R.drawable.ic_collage_work_7_3_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_7_4_selected,
                    unselectedIcon = R.drawable.ic_collage_work_7_4_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_7_5_selected,
                    unselectedIcon = R.drawable.ic_collage_work_7_5_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_7_6_selected,
                    unselectedIcon = R.drawable.ic_collage_work_7_6_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_7_7_selected,
                    unselectedIcon = R.drawable.ic_collage_work_7_7_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_7_8_selected,
                    unselectedIcon = R.drawable.ic_collage_work_7_8_unselected
                )
            )
        }
        8 -> {
            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_8_1_selected,
                    unselectedIcon = R.drawable.ic_collage_work_8_1_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_8_2_selected,
                    unselectedIcon = R.drawable.ic_collage_work_8_2_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_8_3_selected,
                    unselectedIcon = R.drawable.ic_collage_work_8_3_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_8_4_selected,
                    unselectedIcon = R.drawable.ic_collage_work_8_4_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_8_5_selected,
                    unselectedIcon = R.drawable.ic_collage_work_8_5_unselected
                )
            )
        }
        9 -> {
            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_9_1_selected,
                    unselectedIcon = R.drawable.ic_collage_work_9_1_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_9_2_selected,
                    unselectedIcon = R.drawable.ic_collage_work_9_2_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_9_3_selected,
                    unselectedIcon = R.drawable.ic_collage_work_9_3_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_9_4_selected,
                    unselectedIcon = R.drawable.ic_collage_work_9_4_unselected
                )
            )

            add(
                WorkOption(
                    selectedIcon = R.drawable.ic_collage_work_9_5_selected,
                    unselectedIcon = R.drawable.ic_collage_work_9_5_unselected
                )
            )
        }
        else -> {
            // error throws IllegalStateException with the count in its message. Since
            // CollageWorkLayout calls this during composition, an unsupported count fails there.
            error("Unsupported image count ${count}")
        }
    }
}
