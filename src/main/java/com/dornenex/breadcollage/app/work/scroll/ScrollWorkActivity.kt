/*
 * Builds the scroll editor screen: onCreate inflates the binding, hosts Compose content in the top
 * bar, tab bar, preview, bottom panel and zoom control, sizes the zoom layout to its viewport, and
 * sets up two sticker views whose stickers load in lifecycle coroutines. Compose states created in
 * onCreate are handed both to composables and to listeners or collectors, so each pair works on
 * the same objects. collectStickers turns sticker views into positions relative to the work
 * content. dispatchStickerAction and startExport run in the view model's scope, and pickImages
 * keeps the photo count at 16 or fewer.
 */
package com.dornenex.breadcollage.app.work.scroll

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.OnLayoutChangeListener
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.work.databinding.ActivityScrollWorkBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sdks.sticker.StickerParentView
import unnamed.AppTab
import unnamed.BitmapResult
import unnamed.ClosedSymbol
import unnamed.DimensionUtils
import unnamed.EditorTab
import unnamed.ExportContinuation
import unnamed.PlaceholderImage
import unnamed.FilterItem
import unnamed.GridItem
import unnamed.TaggedDispatcher
import unnamed.show
import unnamed.EncoderConfig
import unnamed.IntentFactory
import unnamed.LayoutChangeHandler
import unnamed.loadDrawable
import unnamed.SaveState
import unnamed.ScrollPageItem
import unnamed.ScrollWorkBottomContent
import unnamed.ScrollWorkContent
import unnamed.ScrollWorkLoader
import unnamed.ScrollWorkPreview
import unnamed.ScrollWorkStartedCollector
import unnamed.ScrollWorkStickerLoader
import unnamed.ScrollWorkTopAppBarContent
import unnamed.StickerDrawView
import unnamed.StickerDrawable
import unnamed.StickerIcon
import unnamed.StickerOperationCallback
import unnamed.ViewModelFactory
import unnamed.ZoomLayoutListener
import unnamed.ZoomStateListener
import unnamed.setThemedContent

@AndroidEntryPoint
class ScrollWorkActivity : Hilt_ScrollWorkActivity() {

    /**
     * Created lazily on first access and kept across configuration changes by the viewModels
     * delegate.
     */
    val viewModel by viewModels<ScrollWorkViewModel>()

    /**
     * Assigned first thing in onCreate; every method below reads it, so calling any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityScrollWorkBinding

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED; the result goes to the ScrollWorkContent handler.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ScrollWorkContent(this)
    )

    var actionHandler: ViewModelFactory? = null

    var layoutHelper: ViewModelFactory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScrollWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ScrollWorkContent(this))

        // While the work differs from its starting state, back asks whether to leave (page 1);
        // otherwise the callback steps aside and the press goes on to the system.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.stateFlow.value != viewModel.currentState) {
                viewModel.setPageIndex(1)
            } else {
                // The callback turns itself off before re-dispatching; otherwise onBackPressed
                // would call this same callback again. This block never sets isEnabled back to
                // true, so later presses go straight past it.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // These three states are passed both to the top bar composable and to the started-state
        // collector below.
        val isDirtyState = mutableStateOf(false)
        val currentItemState = mutableStateOf<SaveState?>(null)
        val pinnedItemState = mutableStateOf<BitmapResult?>(null)
        binding.topBar.setThemedContent {
            ScrollWorkTopAppBarContent(
                this, isDirtyState, currentItemState, pinnedItemState
            )
        }

        lifecycleScope.launch(
            block = ScrollWorkStartedCollector(this, currentItemState, pinnedItemState, isDirtyState)
        )

        // The sticker operation callback and the tab bar get the same tab and colour states.
        val selectedTabState = mutableStateOf(EditorTab.AppBar)
        val recentColorState = mutableStateOf<ScrollPageItem?>(null)
        binding.frameStickerView.setOnStickerOperationListener(
            StickerOperationCallback(15, this, selectedTabState, recentColorState)
        )

        binding.tabBar.setThemedContent {
            AppTab(
                selectedTabState, this, recentColorState
            )
        }

        // realZoom can be NaN before the zoom engine has measured anything, so the starting value
        // falls back to 1.
        val zoomState = mutableFloatStateOf(
            binding.zoomLayout.realZoom.let { if (it.isNaN()) 1F else it }
        )
        val zoomEngine = binding.zoomLayout.engine
        val zoomListener = ZoomStateListener(this, zoomState)
        // The engine keeps a listener once, so repeated setup does not deliver each zoom change
        // twice.
        zoomEngine.addListener(zoomListener)
        // Applied at once without animation, then applied again once the content has been sized to
        // the viewport, so the zoom is computed against the final size.
        binding.zoomLayout.zoomTo(0.7111111f, false)
        // If the layout already has valid bounds, the content is sized now; otherwise a one-shot
        // listener waits for the first real size.
        if (binding.zoomLayout.isLaidOut && !binding.zoomLayout.isLayoutRequested) {
            val width = binding.zoomLayout.width
            val height = binding.zoomLayout.height
            // A zero height would give the content a zero height, so sizing is skipped in that
            // case.
            if (height > 0) {
                binding.zoomContent.minWidth = width
                binding.zoomContent.layoutParams = binding.zoomContent.layoutParams.apply {
                    this.height = height
                }

                binding.zoomLayout.zoomTo(
                    0.7111111f,
                    false
                )
            }
        } else {
            binding.zoomLayout.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Layout callbacks also fire when only the position moves; only a change in
                    // width or height triggers resizing.
                    if (
                        oldBottom - oldTop != bottom - top ||
                        oldRight - oldLeft != right - left
                    ) {
                        val width = v.width
                        val height = v.height
                        if (height > 0) {
                            binding.zoomContent.minWidth = width
                            binding.zoomContent.layoutParams = binding.zoomContent.layoutParams.apply {
                                this.height = height
                            }

                            binding.zoomLayout.zoomTo(
                                0.7111111f,
                                false
                            )
                            // The listener removes itself only after a positive height was
                            // applied, so zero-height passes keep it waiting.
                            binding.zoomLayout.removeOnLayoutChangeListener(this)
                        }
                    }
                }
            })
        }

        binding.workContent.addOnLayoutChangeListener(LayoutChangeHandler(this, 1))

        binding.workContent.setThemedContent {
            ScrollWorkPreview(this)
        }

        binding.bottomContent.setThemedContent {
            ScrollWorkBottomContent(this)
        }

        binding.zoomControl.setThemedContent {
            ZoomLayoutListener(this, zoomState)
        }

        // The frame sticker view gets only a zoom handle, no delete or flip icons.
        binding.frameStickerView.apply {
            setMaintainSizeOnSizeChanged(false)

            setBorderColor(Color.parseColor("#BFED94"))
            setSelectionMode(1)

            val zoomIcon = StickerIcon(
                this@ScrollWorkActivity.loadDrawable(R.drawable.ic_frame_work_sticker_zoom),
                3
            ).apply {
                radius = DimensionUtils.dpToPx(this@ScrollWorkActivity, 10)
                iconEvent = EncoderConfig(
                    binding.frameStickerView,
                    16
                )
            }

            setIcons(listOf(zoomIcon))
        }

        lifecycleScope.launch(block = ScrollWorkStickerLoader(this, binding.frameStickerView))

        // The main sticker view gets delete, horizontal flip and zoom handles and its own
        // operation listener.
        binding.stickerView.apply {
            setMaintainSizeOnSizeChanged(false)

            setSelectionMode(1)

            val deleteIcon = StickerIcon(
                this@ScrollWorkActivity.loadDrawable(R.drawable.ic_frame_work_sticker_delete),
                1
            ).apply {
                radius = DimensionUtils.dpToPx(this@ScrollWorkActivity, 10)
                iconEvent = EncoderConfig(
                    this@ScrollWorkActivity,
                    11
                )
            }
            val flipHorizontallyIcon = StickerIcon(
                this@ScrollWorkActivity.loadDrawable(
                    R.drawable.ic_frame_work_sticker_flip_horizontally
                ),
                2
            ).apply {
                radius = DimensionUtils.dpToPx(this@ScrollWorkActivity, 10)
                iconEvent = ClosedSymbol(
                    binding.stickerView,
                    7
                )
            }
            val zoomIcon = StickerIcon(
                this@ScrollWorkActivity.loadDrawable(R.drawable.ic_frame_work_sticker_zoom),
                3
            ).apply {
                radius = DimensionUtils.dpToPx(this@ScrollWorkActivity, 10)
                iconEvent = EncoderConfig(
                    binding.stickerView,
                    16
                )
            }

            setIcons(listOf(deleteIcon, flipHorizontallyIcon, zoomIcon))

            setOnStickerOperationListener(TaggedDispatcher(this@ScrollWorkActivity, 12))
        }

        lifecycleScope.launch(block = ScrollWorkStickerLoader(this, binding.stickerView))
    }

    // Sticker positions and sizes are stored relative to the work content view
    fun collectStickers(context: StickerParentView): List<PlaceholderImage> {
        val viewWidth = binding.workContent.width.toFloat()
        // A zero or negative size would make the divisions below produce Infinity or NaN, so an
        // unmeasured view yields no stickers.
        if (viewWidth <= 0) {
            return emptyList()
        }
        val viewHeight = binding.workContent.height.toFloat()
        if (viewHeight <= 0) {
            return emptyList()
        }

        // The view's left and top are subtracted so positions are measured from the content's
        // corner rather than from its parent.
        val viewOriginLeft = binding.workContent.left.toFloat()
        val viewOriginTop = binding.workContent.top.toFloat()

        // Only StickerDrawView children are read; any other child of the parent view is skipped.
        return context.children
            .toList()
            .filterIsInstance<StickerDrawView>()
            .map {
                it.sticker
            }
            .map { sticker ->
                val stickerCenter = sticker.mappedCenter
                // Example: content at left 40 with width 800 and a sticker centred at x 440 gives
                // x (440 - 40) / 800 = 0.5; a scaled width of 200 gives 0.25; alpha 255 becomes
                // 1.0. Size is stored as a fraction of width only.
                PlaceholderImage(
                    sticker.container,
                    (stickerCenter.x - viewOriginLeft) / viewWidth,
                    (stickerCenter.y - viewOriginTop) / viewHeight,
                    (sticker as StickerDrawable).alpha / 255f,
                    sticker.rotation,
                    sticker.scaledWidth / viewWidth,
                    sticker.flippedHorizontally,
                    sticker.flippedVertically,
                    sticker.blendMode
                )
            }
    }

    fun dispatchStickerAction(item: GridItem) {
        // Launched in the view model's scope rather than the activity's, so the work is not
        // cancelled when the activity is recreated.
        viewModel.viewModelScope.launch(block = ScrollWorkLoader(viewModel, item))
    }

    fun startExport(item: ScrollPageItem, filter: FilterItem) {
        // Any earlier update job is cancelled first, so only the newest export keeps running and
        // updateJob always refers to it.
        viewModel.updateJob?.cancel()
        viewModel.updateJob = viewModel.viewModelScope.launch(
            block = ExportContinuation(filter, viewModel, item)
        )
    }

    // At most 16 images: the picker is asked for as many as are still free.
    fun pickImages() {
        // The limit is counted from the views currently in itemsView. Example: 10 children ask the
        // picker for 16 - 10 = 6 images, while 16 or more show the limit message and open no
        // picker.
        val childCount = binding.itemsView.childCount
        if (childCount >= 16) {
            show(this, getString(R.string.scroll_max_images_reached, 16))
        } else {
            val intent = IntentFactory.createPickImageIntent(
                actionHandler, this, 1, 16 - childCount, false, false, null,
                getString(R.string.scroll_import_images), 184
            )
            activityLauncher.launch(intent)
        }
    }

    companion object {
        @JvmField
        val defaultMode = 0
    }
}
