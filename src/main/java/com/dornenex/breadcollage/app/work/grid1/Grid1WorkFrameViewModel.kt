/*
 * Keeps the Grid1 panel's list state in one MutableStateFlow, exposed read-only as state. start
 * fills it once: the header template first, then its category's templates from the repository.
 * Clicks and finished scrolls only set or clear the scroll request inside that state.
 */
package com.dornenex.breadcollage.app.work.grid1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.FlowCollectTask
import unnamed.FrameItem2
import unnamed.FrameRepository
import unnamed.Grid1CategoryId
import unnamed.Grid1FrameState
import unnamed.RemoveItemLambda
import unnamed.ReplaceItemsCoroutine

/**
 * The Grid1 editor's frame panel: the template the editor opened with, then the other Grid1
 * templates of its category, as stored from the server's lists.
 */
class Grid1WorkFrameViewModel(@JvmField val repository: FrameRepository) : ViewModel() {

    /**
     * The state carries this view model's own callbacks, so the UI calls onItemScrolled and
     * onItemClick through it.
     */
    @JvmField
    val uiState = MutableStateFlow(Grid1FrameState(null, emptyList<FrameItem2>(), null, ::onItemScrolled, ::onItemClick, null))

    @JvmField
    val state: StateFlow<Grid1FrameState> = uiState.asStateFlow()

    private var started = false

    /**
     * Lists the templates for the editor opened with [frameId]: that template first, then the
     * others of its category (fetched page by page) and their load errors. Runs once per view
     * model, so a re-created panel keeps its list.
     */
    fun start(frameId: Long?) {
        // A null id returns before started is set, so a later call that has an id still builds the
        // list.
        if (started || frameId == null) return
        started = true
        viewModelScope.launch {
            RemoveItemLambda(this@Grid1WorkFrameViewModel, frameId).invoke(this)
            // If the step above leaves no header, nothing else is listed.
            val header = uiState.value.headerFrame ?: return@launch
            val templates = repository.loadFrames(viewModelScope, Grid1CategoryId(header.categoryId), header.categoryId)
            // Runs in its own child coroutine because the collect below suspends until the flow
            // ends, and anything placed after it would wait.
            launch { FlowCollectTask(templates, this@Grid1WorkFrameViewModel).run() }
            @Suppress("UNCHECKED_CAST")
            templates.flow.collect(ReplaceItemsCoroutine(this@Grid1WorkFrameViewModel, null) as suspend (Any?) -> Unit)
        }
    }

    /** A template was chosen (its load is the editor's): the row scrolls to it when it is listed. */
    fun onItemClick(frame: FrameItem2) {
        uiState.update {
            // A template that is not listed leaves the same state object, which the StateFlow does
            // not emit again.
            if (it.frames.any { item -> item.id == frame.id }) Grid1FrameState.copy(it, null, null, frame.id, null, 0x3B) else it
        }
    }

    /** The row has scrolled to the requested template: the request is dropped. */
    fun onItemScrolled() {
        uiState.update { Grid1FrameState.copy(it, null, null, null, null, 0x3B) }
    }
}
