/*
 * Shows a frame template as a ConstraintLayout whose sticker parent view holds image layers and
 * stickers, and handles two-finger pinch zoom of those layers. setTemplate sets the sticker
 * parent's aspect ratio from the frame size. It then launches a height sync and a sticker update,
 * closing any earlier update first. For touch, onInterceptTouchEvent takes multi-pointer gestures
 * when the template allows pinch zoom. onTouchEvent records each layer's starting scale, scales
 * every BitmapTarget child while the fingers move, and reports each layer through onImageUpdate
 * when the gesture ends. The lateinit callbacks must be assigned before any event that calls them,
 * because reading an unset one throws.
 */
package com.dornenex.breadcollage.app.work

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.work.databinding.ViewFrameWorkBinding
import unnamed.AlphaUtils
import unnamed.BitmapTarget
import unnamed.ClosedSymbol
import unnamed.DimensionUtils
import unnamed.FrameStickerUpdater
import unnamed.FrameWorkEntity
import unnamed.Geometry
import unnamed.ImageLayer
import unnamed.ImageSource2
import unnamed.EncoderConfig
import unnamed.PlaceholderImage
import unnamed.ResourceCloser
import unnamed.WorkViewRefresher
import unnamed.StickerDrawView
import unnamed.StickerDrawable
import unnamed.StickerIcon
import unnamed.TaggedDispatcher
import unnamed.TransformableDrawable
import unnamed.ViewHeightSyncCoroutine
import unnamed.launch

@SuppressLint("ClickableViewAccessibility")
class FrameWorkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * This holds the last template given to setTemplate, and a later call with an equal template
     * is ignored.
     */
    private var template: FrameWorkEntity? = null
    /**
     * This is the running sticker-update job, and it is closed before another one is launched.
     */
    private var layoutJob: ResourceCloser? = null
    lateinit var onStickerSelected: (PlaceholderImage) -> Unit
    lateinit var onStickerDelete: (ImageSource2) -> Unit
    lateinit var onStickerUpdate: (PlaceholderImage) -> Unit
    lateinit var onImageUpdate: (ImageLayer) -> Unit
    lateinit var onImageClick: (ImageLayer) -> Unit
    lateinit var onImageSwap: (ImageLayer, ImageLayer) -> Unit

    /**
     * Setting a target disables every StickerDrawView child. Clearing it enables those children
     * again, except any tagged frameWorkSticker = true, which stay disabled in both cases.
     */
    var currentManipulatingImage: BitmapTarget? = null
        set(value) {
            field = value
            val noStickerHandling = value == null
            binding.stickerParentView.children
                .filterIsInstance<StickerDrawView>()
                .forEach { child ->
                    child.isEnabled = child.getTag(R.id.frameWorkSticker) != true && noStickerHandling
                }
        }

    /**
     * While this is true, every touch is intercepted and then ignored by onTouchEvent. setTemplate
     * also treats the previous template as not yet built.
     */
    var interactionLocked = false

    /**
     * Pinch state holds whether a two-finger gesture is active, the finger distance at its start,
     * and each layer's extraScale at its start.
     */
    private var multiTouchActive = false
    private var initialPinchDistance = 0f
    /**
     * Each layer view is keyed here so that it scales from its own starting value, and the map is
     * cleared when the gesture ends.
     */
    private val extraScales = ArrayMap<BitmapTarget, Float>()

    /**
     * The layout is inflated into this view, and the sticker parent is then looked up inside it.
     */
    val binding: ViewFrameWorkBinding = LayoutInflater.from(context).inflate(R.layout.view_frame_work, this).let {
        ViewFrameWorkBinding(this, findViewById(R.id.sticker_parent_view))
    }

    init {
        // Three icons are built from the delete, flip-horizontally and zoom drawables, each with a
        // 10dp radius and its own event handler.
        val stickerIcons = listOf(
            StickerIcon(
                AppCompatResources.getDrawable(context, R.drawable.ic_frame_work_sticker_delete),
                1
            ).apply {
                iconEvent = EncoderConfig(this@FrameWorkView, 8)
                radius = DimensionUtils.dpToPx(context, 10).toFloat()
            },
            StickerIcon(
                AppCompatResources.getDrawable(context, R.drawable.ic_frame_work_sticker_flip_horizontally),
                2,
            ).apply {
                iconEvent = ClosedSymbol(binding.stickerParentView, 7)
                radius = DimensionUtils.dpToPx(context, 10).toFloat()
            },
            StickerIcon(
                AppCompatResources.getDrawable(context, R.drawable.ic_frame_work_sticker_zoom),
                3
            ).apply {
                iconEvent = EncoderConfig(binding.stickerParentView, 16)
                radius = DimensionUtils.dpToPx(context, 10).toFloat()
            }
        )
        binding.stickerParentView.setIcons(stickerIcons)
        binding.stickerParentView.setOnStickerOperationListener(TaggedDispatcher(this, 7))
    }

    /**
     * Converts a sticker's state into fractions of the sticker parent's size. For example, a
     * centre at (150, 300) in a 300x600 view gives xPercent 0.5 and yPercent 0.5. A scaled width
     * of 75 gives a scale of 0.25. Alpha is mapped from 0..255 to 0..1, so 128 gives about 0.502.
     * The sticker must be a StickerDrawable, or the cast throws.
     */
    fun toStickerInfo(sticker: TransformableDrawable): PlaceholderImage? {
        val mappedCenter = sticker.mappedCenter
        val imageCanvasWidth = binding.stickerParentView.width
        val imageCanvasHeight = binding.stickerParentView.height
        val width = imageCanvasWidth.toFloat()
        // Before layout the view has a size of 0, so no fractions can be computed and the method
        // returns null.
        if (width <= 0) return null
        val height = imageCanvasHeight.toFloat()
        if (height <= 0) return null
        return PlaceholderImage(
            container = sticker.container,
            xPercent = mappedCenter.x / width,
            yPercent = mappedCenter.y / height,
            alpha = (sticker as StickerDrawable).drawable.alpha / 255f,
            rotation = sticker.rotation,
            scale = sticker.scaledWidth / width,
            flippedHorizontally = sticker.flippedHorizontally,
            flippedVertically = sticker.flippedVertically,
            blendMode = sticker.blendMode
        )
    }

    /**
     * Applies an alpha from 0..1 to the sticker currently being handled. For example, 0.5 becomes
     * 127.5, which AlphaUtils rounds to an int. Nothing happens when no sticker is being handled.
     * Otherwise the new state is reported through onStickerUpdate, unless the view has no size
     * yet.
     */
    fun setStickerAlpha(alpha: Float) {
        val currentHandlingItem = binding.stickerParentView.currentHandlingItem ?: return
        (currentHandlingItem.sticker as StickerDrawable).drawable.alpha =
            AlphaUtils.roundFloatToInt(alpha * 255)
        currentHandlingItem.invalidate()
        toStickerInfo(currentHandlingItem.sticker)?.let { info ->
            onStickerUpdate(info)
        }
    }

    fun setTemplate(template: FrameWorkEntity) {
        if (this.template == template) {
            return
        }
        // An update that has not ended (interaction stays locked until it does) has not built the
        // views of its template, so the next one builds them all.
        val old = if (interactionLocked) null else this.template
        this.template = template

        val frameSize = template.frameDetail.size
        // The ratio uses ConstraintLayout's W:H form, so a 1080x1920 frame gives "1080:1920".
        val ratio = "${frameSize.width}:${frameSize.height}"

        val currentParams = binding.stickerParentView.layoutParams as LayoutParams
        // Only when the ratio differs is this view's own height set back to MATCH_PARENT, and an
        // unchanged ratio leaves it alone.
        if (currentParams.dimensionRatio != ratio) {
            layoutParams = layoutParams.apply {
                height = LayoutParams.MATCH_PARENT
            }
        }

        val params = binding.stickerParentView.layoutParams as LayoutParams
        params.dimensionRatio = ratio
        binding.stickerParentView.layoutParams = params
        // The height sync is launched on every accepted call, before the sticker update starts.
        launch(ViewHeightSyncCoroutine(this, 2))
        // Any earlier update is closed, and the new one receives the previous template, or null.
        layoutJob?.close()
        layoutJob = launch(FrameStickerUpdater(this, old, template))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A null event goes to the default handling.
        ev ?: return super.onInterceptTouchEvent(null)
        // While interaction is locked, every event is taken from the children, and onTouchEvent
        // then returns false for it.
        if (interactionLocked) return true
        val canInterceptTouch = template?.frameDetail?.pinchZoomEnabled ?: false
        // With pinch zoom enabled and at least two pointers, the event is handled here and kept
        // from the children. Otherwise the default handling decides.
        return if (canInterceptTouch && ev.pointerCount >= 2) {
            onTouchEvent(ev)
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (interactionLocked) return false
        if (event == null) return false
        // Single-pointer events are not consumed here.
        if (event.pointerCount < 2) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                multiTouchActive = true
                // The distance between the first two pointers at the start is the base that later
                // distances are divided by.
                initialPinchDistance = Geometry.distance(
                    event.getX(0), event.getY(0), event.getX(1), event.getY(1)
                )
                binding.stickerParentView.children
                    .filterIsInstance<BitmapTarget>()
                    .forEach {
                        extraScales[it] = it.extraScale
                    }
                // This keeps ancestors from intercepting until the gesture ends.
                requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // This check skips a MOVE that has no preceding POINTER_DOWN, and it avoids
                // dividing by zero when both fingers started at one point.
                if (multiTouchActive && initialPinchDistance > 0f) {
                    // For example, fingers 100px apart at the start and 150px apart now give 1.5,
                    // so a layer that started at extraScale 2 goes to 3. A layer missing from the
                    // map starts from 1.
                    val scaleFactor = Geometry.distance(
                        event.getX(0), event.getY(0),
                        event.getX(1), event.getY(1)
                    ) / initialPinchDistance
                    binding.stickerParentView.children
                        .filterIsInstance<BitmapTarget>()
                        .forEach {
                            it.extraScale = extraScales.getOrDefault(it, 1f) * scaleFactor
                            it.invalidate()
                        }
                }
            }

            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // pointerCount still includes the lifting pointer, so a count of 2 means one
                // finger remains and the pinch ends. With three fingers down, lifting one keeps
                // the pinch going.
                if (event.pointerCount <= 2) {
                    multiTouchActive = false
                    extraScales.clear()
                    binding.stickerParentView.children
                        .filterIsInstance<BitmapTarget>()
                        .forEach {
                            val state = it.layerState
                            // Every layer's final transform is reported once per gesture end.
                            onImageUpdate(
                                ImageLayer(
                                    it.layer,
                                    state.imageIndex,
                                    state.image,
                                    state.filteredBitmap,
                                    it.extraScale,
                                    it.extraXPercent,
                                    it.extraYPercent,
                                    it.cameraZPercent
                                )
                            )
                        }
                    requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return true
    }

    /** A finger lifted from an image layer: its transform is reported like at the end of a pinch. */
    fun onLayerUp(layerView: BitmapTarget) {
        val state = layerView.layerState
        onImageUpdate(
            ImageLayer(
                layerView.layer,
                state.imageIndex,
                state.image,
                state.filteredBitmap,
                layerView.extraScale,
                layerView.extraXPercent,
                layerView.extraYPercent,
                layerView.cameraZPercent
            )
        )
    }

    /**
     * The default handling still runs, and the click is always reported as handled.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Launches WorkViewRefresher on this view with the flag, cast to the suspend-function type
     * that launch accepts.
     */
    fun setShowOriginalBitmap(showOriginal: Boolean) {
        @Suppress("UNCHECKED_CAST")
        launch(WorkViewRefresher(this, showOriginal, null, 1) as suspend (kotlinx.coroutines.CoroutineScope, android.view.View) -> Any?)
    }
}
