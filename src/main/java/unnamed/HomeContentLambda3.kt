/*
 * Draws a full-size column, inset by the given padding, that holds a fixed spacer at the top and
 * then continue cards built from the state's items. The four callbacks given at construction are
 * handed to the cards unchanged.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class HomeContentLambda3(
    private val uiState: HomeUiState,
    private val onClick: (Sticker) -> Unit,
    private val onLongClick: (Uri?) -> Unit,
    private val onSelect: (Sticker) -> Unit,
    private val onEdit: () -> Unit

) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacers.VerticalSpace(25, Modifier)

            // The cast throws ClassCastException unless uiState is an ErrorState, so this content
            // only renders for that state.
            val content = (uiState as ErrorState).items
            // Inside the Column, weight(1f) gives the cards all of the height left after the
            // spacer.
            val contentModifier = Modifier
                .fillMaxWidth()
                .weight(1f)
            ContinueCardKt.ContinueCards(content, onClick, onLongClick, onSelect, onEdit, contentModifier)
        }
    }
}
