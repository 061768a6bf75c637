/*
 * Shows the Grid1 template panel inside the editor. It holds two view models: its own
 * Grid1WorkFrameViewModel, kept for this fragment, and the editor's FrameWorkViewModel from the
 * activity's store, whose frame id starts the panel's list. The view is a bare ComposeView, and
 * its content is set only once the view exists.
 */
package com.dornenex.breadcollage.app.work.grid1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dornenex.breadcollage.app.work.FrameWorkViewModel
import unnamed.ActivityContentHost
import unnamed.ComposeFragment
import unnamed.Grid1ViewModelFactoryProvider
import unnamed.ViewCreatedContent
import unnamed.ViewModelFactory
import unnamed.setThemedContent

/**
 * The Grid1 editor's frame panel (its image tab): the Grid1 templates; a tap on one loads it into
 * the editor's work (ViewCreatedContent kind 6, CallbackDispatcher kind 11).
 */
class Grid1WorkFrameFragment : ComposeFragment() {

    @JvmField
    var navigator: ViewModelFactory? = null

    @JvmField
    var viewModelFactory: ActivityContentHost? = null

    @JvmField
    val frameViewModelLazy: Lazy<Grid1WorkFrameViewModel> = viewModels()

    /** The editor's work, the activity's view model. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val workViewModelLazy: Lazy<FrameWorkViewModel> = createViewModelLazy(
        FrameWorkViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        Grid1ViewModelFactoryProvider(this) as () -> ViewModelProvider.Factory,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so the list is requested once per fragment instance. The view
        // model's own guard makes repeated calls harmless, and a null frame id starts nothing.
        frameViewModelLazy.value.start(workViewModelLazy.value.frameId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view, not with the fragment, so a
            // panel on the back stack frees its UI but keeps its view models.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setThemedContent(
            composableLambdaInstance(-1041434719, true, ViewCreatedContent(6, this, requireActivity())) as ComposableLambda
        )
    }
}
