/*
 * Runs the collage editing screen: work-view gestures, toolbar buttons and Compose panels are
 * forwarded to CollageWorkViewModel, and the activity redraws from the LiveData that view model
 * publishes. Loading starts only after the work container is laid out, since its size is the size
 * the collage is built at. Export runs from the export button to the view model's save, then back
 * through the sheet observer, which re-enables the button, launches the share intent and clears
 * the result. Errors and export results are cleared after handling, so a LiveData re-delivering
 * its last value to a new observer does not toast or share twice.
 */
package com.dornenex.breadcollage.app.work.collage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Size
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.NavHostFragment
import com.dornenex.breadcollage.app.work.databinding.ActivityCollageWorkBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActionDispatcher
import unnamed.ActivityResultData
import unnamed.ErrorMessages
import unnamed.Failure2
import unnamed.FilterPanel
import unnamed.IntentFactory
import unnamed.SuccessResult
import unnamed.ViewModelFactory
import unnamed.WorkDialogs
import unnamed.observeNonNull
import unnamed.setThemedContent
import unnamed.toast

@AndroidEntryPoint
class CollageWorkActivity : Hilt_CollageWorkActivity() {

    /**
     * Assigned in onCreate before any listener or observer is registered; the result-launcher
     * callback also reads it.
     */
    lateinit var binding: ActivityCollageWorkBinding
    val viewModel: CollageWorkViewModel by viewModels()

    @Inject
    lateinit var shareHelper: ViewModelFactory

    /**
     * Registered in the initializer because registerForActivityResult must be called before the
     * activity is started; a cancelled pick is passed through too, with its result code.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.workView.onImagePicked(it.resultCode, it.data)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches the root.
        binding = ActivityCollageWorkBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // Only the root is padded, top and bottom, so content clears the system bars; returning
        // the insets unconsumed leaves them visible to children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        binding.exitButton.setOnClickListener {
            // Goes through the dispatcher so the exit-confirmation callback sees this the same way
            // as system back.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.exportButton.setOnClickListener {
            // Disabled until the sheet observer gets a success or a failure, so a second tap
            // cannot start another save.
            it.isEnabled = false
            viewModel.export()
        }
        binding.resetButton.setOnClickListener {
            // Page 1; setPanelPage also expands the menu and clears any sticker selection.
            viewModel.setPanelPage(1)
        }
        binding.undoButton.setOnClickListener {
            viewModel.setPanelPage(0)
        }
        binding.redoButton.setOnClickListener {
            viewModel.setPanelPage(2)
        }

        val navController =
            (binding.editorFragment.getFragment<NavHostFragment>()).navController
        // The page (0 layout, 1 stickers, 2 filters) selects its tab and opens its panel, single
        // top, so a re-delivered value does not stack the same panel again.
        val panels = ActionDispatcher(2, this, navController)
        // pageState is distinct-until-changed, so repeating the current page does not dispatch
        // again.
        viewModel.pageState.observe(this) { panels.invoke(it) }

        binding.menuRecyclerView.setThemedContent {
            MenuContent(viewModel)
        }
        // The collage is laid out inside this container, so its size decides the image size
        binding.workContainer.doOnLayout {
            // A zero width or height gives no area to build the collage in, so the screen closes.
            if (it.width > 0 && it.height > 0) {
                val size = Size(
                    it.width,
                    it.height
                )
                // Ignored once a collage exists; with no image_uris the view model emits
                // exportResult instead, which finishes the screen.
                viewModel.loadImages(size)
            } else {
                finish()
            }
        }
        // Delete and update both match stickers by their container reference, not by equality.
        binding.workView.setOnStickerDelete(viewModel::deleteSticker)
        binding.workView.setOnStickerUpdate(viewModel::updateSticker)
        binding.workView.setOnStickerSelected {
            viewModel.selectSticker(it)
        }
        viewModel.selectedSticker.observe(this) {
            binding.workView.setStickerSelected(it)
        }
        binding.workView.setOnImageChange {
            // The requested item is stored until replaceImage clears it; storing it triggers the
            // picker through intentRequests.
            viewModel.requestImageChange(it)
        }
        binding.workView.setOnImagePick(viewModel::replaceImage)

        binding.menuLayout.setThemedContent {
            ToolbarContent(viewModel)
        }
        setUpObservers()
        shareHelper.attach(this, supportFragmentManager, 2)
    }

    private fun setUpObservers() {
        viewModel.collageState.observeNonNull(this) { state ->
            binding.workView.setCollageState(state)
        }
        viewModel.menuExpanded.observe(this) {
            // menuExpanded lives in SavedStateHandle with a default of true, so the folded state
            // survives recreation.
            binding.menuRecyclerView.isVisible = it
        }
        viewModel.intentRequests.observeNonNull(this) {
            // One image, picked to replace the requested one.
            val intent = IntentFactory.createPickImageIntent(shareHelper, this, 0, 0, false, true, null, null, 230)
            activityLauncher.launch(intent)
        }
        viewModel.errors.observeNonNull(this) { throwable ->
            val error = ErrorMessages.getMessage(this, throwable)
            toast(error)
            viewModel.onErrorConsumed()
        }
        // exportResult is only set by loadImages when no photos were passed.
        viewModel.exportResult.observe(this) {
            finish()
        }
        viewModel.sheet.observeNonNull(this) {
            // Re-enabled for both outcomes, undoing the disable in the export click.
            binding.exportButton.isEnabled = true

            when (it) {
                is SuccessResult -> {
                    val bitmapResult = it.value
                    ActivityResultData.save(this, bitmapResult, true)
                    val path = bitmapResult.file.canonicalPath

                    // The next-screen intent given to the picker targets this activity with an
                    // empty image_uris extra, the key the view model reads its photos from.
                    val pickerIntent = IntentFactory.createPickImageIntent(
                        shareHelper,
                        this,
                        1,
                        9,
                        false,
                        false,
                        Intent(this, CollageWorkActivity::class.java)
                            .putExtra("image_uris", emptyList<Uri>().toTypedArray()),
                        null,
                        216
                    )
                    // With both flags, an existing instance in the task is brought forward with
                    // activities above it cleared, and receives the intent instead of a new
                    // instance being created.
                    pickerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    pickerIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    val shareIntent = shareHelper.buildLaunchIntent(this, path, pickerIntent, null, emptyList<Any>())
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(shareIntent)
                }

                is Failure2 -> {
                    toast(it.error.message.toString())
                }
            }
            // Clearing the result stops a re-created activity from sharing the same file again.
            viewModel.onExportResultConsumed()
        }
        // The callback starts disabled, so back exits directly until the collage is changed. After
        // that it asks for exit confirmation.
        val exitConfirmationCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                viewModel.confirmExit(1)
            }
        }
        // Registered with this lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, exitConfirmationCallback)
        // Back asks only once the collage differs from how it opened.
        val exitDispatcher = ActionDispatcher(1, exitConfirmationCallback, this)
        viewModel.collageState.observe(this) { exitDispatcher.invoke(it) }
    }

    /**
     * The bar under the panel: a selected sticker's opacity slider, on the filter page (2) the
     * applied filter's intensity with the hold-to-compare control (shown straight on the work
     * view), and the toggle that folds the menu away.
     */
    @Composable
    private fun MenuContent(viewModel: CollageWorkViewModel) {
        // These defaults apply until the LiveData emits: page 0, no collage, menu expanded.
        val page by viewModel.pageState.observeAsState(0)
        val state by viewModel.collageState.observeAsState(null)
        val sticker by viewModel.selectedSticker.observeAsState()
        val menuExpanded by viewModel.menuExpanded.observeAsState(true)
        val filter = state?.filterDetail
        val selected = sticker
        // A selected sticker takes priority over the filter page; leaving a page through
        // setPanelPage clears the selection, so the bar falls back.
        when {
            selected != null -> FilterPanel(
                intensity = selected.alpha,
                onIntensityChange = viewModel::setStickerAlpha,
                onShowOriginalImageChange = null,
                enabled = true,
                menuExpanded = menuExpanded,
                onMenuExpandedChange = viewModel::changeMenuExpanded,
            )

            // filter.zoom holds the intensity; setFilterIntensity does nothing while no filter is
            // applied.
            page == 2 && filter != null -> FilterPanel(
                intensity = filter.zoom,
                onIntensityChange = viewModel::setFilterIntensity,
                onShowOriginalImageChange = binding.workView::setShowOriginalBitmap,
                enabled = true,
                menuExpanded = menuExpanded,
                onMenuExpandedChange = viewModel::changeMenuExpanded,
            )

            else -> FilterPanel(
                intensity = 0f,
                onIntensityChange = null,
                onShowOriginalImageChange = null,
                enabled = true,
                menuExpanded = menuExpanded,
                onMenuExpandedChange = viewModel::changeMenuExpanded,
            )
        }
    }

    /** The work's dialogs (exit confirmation, saving, saving failed); exiting finishes the screen. */
    @Composable
    private fun ToolbarContent(viewModel: CollageWorkViewModel) {
        // Exiting closes the activity directly, without going back through the back dispatcher.
        WorkDialogs(viewModel, onExit = ::finish)
    }
}
