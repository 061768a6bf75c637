/*
 * Draws the dynamic editor from one ExportUiState snapshot: a template player that fills the free
 * height, an optional list of text editors, and a row with the text toggle and save buttons. Page
 * collects the view model's state flow, so every emission recomposes it, and every action goes
 * back through the callbacks that the state carries (onUpdateTexts, onToggleTextList, onSave). Two
 * effects react to the state: one keyed on the error, and one on the export result, which opens
 * the save screen with the exported file's path. TextList and TextEditor turn each edit into a
 * whole new list, and SavingDialogContent is the progress shown while exporting.
 */
@file:JvmName("DynamicFrameWorkKt")

package com.dornenex.breadcollage.app.work.dynamic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.dornenex.breadcollage.R
import kotlinx.coroutines.CoroutineScope
import org.libpag.PAGView
import unnamed.DynamicFrameErrorFinisher
import unnamed.ExportUiState
import unnamed.SuccessResult
import java.io.File

/**
 * The dynamic editor: the template playing, its texts to edit and the save button. An error in
 * the state ends the screen (DynamicFrameErrorFinisher); a finished export opens the save screen.
 */
@Composable
fun Page(activity: DynamicFrameWorkActivity) {
    val model = activity.viewModel.value as DynamicFrameWorkViewModel
    val state: State<ExportUiState> = model.uiStateFlow.collectAsState()
    val ui = state.value
    // The effect restarts whenever ui.error changes. The finisher receives the State object rather
    // than this snapshot, so it reads the value that is current when it runs.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(ui.error, block = DynamicFrameErrorFinisher(activity, state, null) as suspend CoroutineScope.() -> Unit)
    // Keyed on the result object, so the effect runs once for each new result; the cast requires a
    // successful export's value to be a File.
    LaunchedEffect(ui.exportResult) {
        val result = ui.exportResult
        if (result is SuccessResult<*>) {
            val navigator = activity.activityDependency
            activity.startActivity(navigator.buildLaunchIntent(activity, (result.value as File).path, null, null, null))
            ui.consumeSaveResult()
        }
    }
    Column(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { PAGView(it).apply { setRepeatCount(0) } },
            modifier = Modifier.fillMaxWidth().weight(1f),
            update = { view ->
                if (view.composition !== ui.composition) {
                    // update runs on every recomposition, and only a different composition object
                    // is assigned and started, so a recomposition that keeps the same composition
                    // does not restart playback. A null composition is assigned but not played.
                    view.composition = ui.composition
                    if (ui.composition != null) view.play()
                }
            },
        )
        if (ui.showTextList) {
            TextList(ui.texts, ui.onUpdateTexts)
        }
        Row(Modifier.padding(16.dp)) {
            if (ui.texts.isNotEmpty()) {
                Button(onClick = { ui.onToggleTextList(!ui.showTextList) }) { Text(stringResource(R.string.dynamic_work_text)) }
            }
            // Save is disabled until a composition exists and while an export runs, so it cannot
            // be pressed again mid-export.
            Button(onClick = ui.onSave, enabled = ui.composition != null && !ui.videoExporting, modifier = Modifier.padding(start = 8.dp)) {
                Text(stringResource(R.string.dynamic_work_save))
            }
        }
    }
    if (ui.videoExporting) {
        // The empty onDismissRequest keeps back presses and outside taps from closing the dialog;
        // it goes away only when videoExporting turns false.
        Dialog(onDismissRequest = {}) { SavingDialogContent() }
    }
}

/** The template's texts, each in its own editor; an edit hands the whole new list on. */
@Composable
fun TextList(texts: List<String>, onUpdateTexts: (List<String>) -> Unit) {
    LazyColumn(Modifier.fillMaxWidth()) {
        // The original list is copied and never changed. For example, with texts [A, B], editing
        // row 1 to C sends [A, C].
        itemsIndexed(texts) { index, text ->
            TextEditor(text) { value -> onUpdateTexts(texts.toMutableList().also { it[index] = value }) }
        }
    }
}

@Composable
fun TextEditor(text: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(value = text, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
}

@Composable
fun SavingDialogContent() {
    Row(Modifier.padding(24.dp)) {
        CircularProgressIndicator()
        Text(stringResource(R.string.dynamic_work_saving), Modifier.padding(start = 16.dp))
    }
}
