/*
 * Builds a CollageLayout for one frame from its downloaded zip archive, returning SuccessResult on
 * success and Failure2 for any other exception. The frame's database row supplies the archive
 * location, category and image count. The archive's config.json, parsed with Moshi into
 * FrameDetailData, supplies the canvas size, fill slots, stickers, effects and an optional filter.
 * Fill images and stickers are merged, sorted by layerIndex and turned into ImageSlot and
 * PlaceholderImage layers. The local zipItem helper reads zipEntries and the archive password, so
 * it only works after the archive has passed its checks.
 */
package unnamed

import android.graphics.RectF
import android.util.Size
import com.dornenex.breadcollage.data.datas.FilterDetailData
import com.dornenex.breadcollage.data.datas.FrameDetailData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.CancellationException

/**
 * Keeps only the repository and a frame id, so each load() call reads the database row and the
 * archive again.
 */
class FrameZipLoader(
    private val collageProvider: FrameRepository,
    private val frameId: Long,
) {

    /**
     * Every require, check, checkNotNull and error throw in the body becomes Failure2, but
     * CancellationException is rethrown so coroutine cancellation still propagates.
     */
    suspend fun load() = try {
        // A missing row ends the load with error(), which the catch below turns into Failure2.
        val frame = collageProvider.frameDao().getFrame(frameId)?.toFrame()
            ?: error("Unable to find the frame $frameId")
        val zipResolver = collageProvider.fileResolver.resolve(frame.downloadImageUrl)
        // The password is stored under the same download URL as the archive; with no stored entry,
        // the archive is opened with no password.
        val zipPassword = collageProvider.encryptedZipDao().loadByKey(frame.downloadImageUrl)?.let { CharArrayConverter.decode(it) }
        val zipFile = ZipArchive(zipResolver, zipPassword?.toCharArray())
        require(zipFile.isValid) { "Invalid zip file" }
        val zipEntries = zipFile.entries()
        require(zipFile.entries().isNotEmpty()) { "Empty zip file" }

        // Points at a file inside the frame archive, failing if the archive has no such entry
        fun zipItem(filename: String): ZipFileItem {
            // Only checks that the entry exists; the returned item keeps the canonical path and
            // password, and the bitmap loader opens it later.
            check(zipEntries.find { it.fileName == filename } != null) {
                "Unable to find $filename in ${frame.downloadImageUrl}"
            }
            return ZipFileItem(
                zipResolver.canonicalPath,
                zipPassword,
                filename,
            )
        }

        // addLast lets any adapters registered earlier take priority, and KotlinJsonAdapterFactory
        // reads Kotlin classes by reflection.
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val adapter = moshi
            .adapter(FrameDetailData::class.java)
        // A missing config.json makes checkNotNull throw, so the load fails.
        val configEntry = checkNotNull(zipFile.findEntry("config.json"))
        val config = zipFile.openEntry(configEntry).use {
            it.bufferedReader().readText()
        }
        val frameDetail = adapter.fromJson(config)
        // fromJson returns null for a JSON null document; checkNotNull fails the load in that case
        // and smart-casts frameDetail to non-null for the rest of the code.
        checkNotNull(frameDetail)

        val filterId = frameDetail.filterId
        val filterFilename = frameDetail.filterFilename
        // Both conditions must hold: for example, filterId 5 with a blank filename gives a null
        // filter.
        val filter = if (filterId != 0L && !filterFilename.isBlank()) {
            // The filter's archive (downloaded by its file name, with its own password) holds its
            // config.json, whose intensity is where the editor's filter slider starts.
            val filterFile = collageProvider.fileResolver.resolve(filterFilename)
            val filterPassword = collageProvider.encryptedZipDao().loadByKey(filterFilename)
                ?.let { CharArrayConverter.decode(it) }
            val filterZip = ZipArchive(filterFile, filterPassword?.toCharArray())
            require(filterZip.isValid) { "Invalid zip file" }
            val filterConfig = filterZip.openEntry(checkNotNull(filterZip.findEntry("config.json"))).use {
                it.bufferedReader().readText()
            }
            val filterDetail = checkNotNull(moshi.adapter(FilterDetailData::class.java).fromJson(filterConfig))
            // The frame's own filter was picked from no filter category.
            FilterDetail(filterId, filterId, -1L, filterDetail.intensity)
        } else {
            null
        }

        val effectType = frameDetail.gulgeEffectType
        val effectValue = frameDetail.gulgeIntensity
        val effectLayer = frameDetail.gulgePriority
        // Effects applied before each fill image's own effects
        val leadingEffects = buildList<Any> {
            // effectLayer 1 places the frame-wide effect before each image's own effects, and
            // effectLayer 0 places it after them. With effectType 2, SecondaryEffect is added just
            // ahead of the BulgeDistortion.
            if (effectType != 0 && effectLayer == 1) {
                if (effectType == 2) {
                    add(SecondaryEffect)
                }
                add(BulgeDistortion(effectValue))
            }
            val frameEffectValue = frameDetail.filterSharpness
            // A frameEffectValue of zero or less adds no Sharpness.
            if (frameEffectValue > 0f) {
                add(Sharpness(frameEffectValue))
            }
        }
        // Effects applied after each fill image's own effects
        val trailingEffects = buildList<Any> {
            // Reads gulgeEffectType again instead of effectType, but it is the same value.
            if (frameDetail.gulgeEffectType != 0 && effectLayer == 0) {
                if (frameDetail.gulgeEffectType == 2) {
                    add(SecondaryEffect)
                }
                add(BulgeDistortion(effectValue))
            }
        }

        val fillImages = frameDetail.fillImages
        // Each entry of fillImages is one slot index holding a list of images, so the number of
        // slots (not images) must equal imageCount; for example, imageCount 3 with two slots
        // fails.
        require(frame.imageCount == fillImages.size) {
            "Wrong size. Expected: ${frame.imageCount}. Actual: ${fillImages.size}"
        }
        val categoryId = frame.categoryId
        val size = Size(frameDetail.canvasWidth, frameDetail.canvasHeight)
        // Each fill image is paired with its slot index so the index survives the sort; stickers
        // are added as they are.
        val layers = buildList<Any> {
            fillImages.forEachIndexed { index, images ->
                for (image in images) {
                    add(index to image)
                }
            }
            addAll(frameDetail.stickerList)
        }.sortedBy { layer ->
            // Images and stickers are drawn in the order of their layerIndex.
            when (layer) {
                is Pair<*, *> -> (layer.second as FrameDetailData.FillImage).layerIndex
                is FrameDetailData.Sticker -> layer.layerIndex
                else -> error("Unknown type ${layer.javaClass.name}")
            }
        }.map { layer ->
            when (layer) {
                is Pair<*, *> -> {
                    val index = layer.first as Int
                    val image = layer.second as FrameDetailData.FillImage
                    // zipItem throws if image.name is not in the archive, which fails the whole
                    // load.
                    val bitmap = CoilBitmapLoader.loadBitmap(collageProvider.context, zipItem(image.name))
                    // rect holds left, top, right and bottom, and needs at least four values; the
                    // slot's position is kept as fractions of the canvas (the frame view and the
                    // renderer scale it to their own size).
                    val rect = image.coordinate.let { RectF(it[0] / size.width, it[1] / size.height, it[2] / size.width, it[3] / size.height) }
                    val rotation = image.rotation
                    val scale = image.scaleRatio
                    val rotationY = image.flipHorizontalRotation
                    val flipHorizontal = image.isFlipHorizontal == 1
                    val flipVertical = image.isFlipVertical == 1
                    // Per-image order: the leading effects, then this image's blur, then its
                    // displacement mask, then the trailing effects.
                    val effects = buildList<Any> {
                        addAll(leadingEffects)
                        val effectStrength = image.blur
                        // A blur of zero or less adds no ImageBlurEffect.
                        if (effectStrength > 0f) {
                            add(ImageBlurEffect(effectStrength))
                        }
                        val maskFilename = image.displacementImage
                        // A blank displacementImage means no mask; otherwise the mask bitmap comes
                        // from the same archive, and its two scales are passed on unchanged.
                        if (!maskFilename.isBlank()) {
                            val mask = CoilBitmapLoader.loadBitmap(collageProvider.context, zipItem(maskFilename))
                            add(MaskEffect(mask, image.displacementHorizontalScale, image.displacementVerticalScale))
                        }
                        addAll(trailingEffects)
                    }
                    ImageSlot(
                        bitmap,
                        index,
                        rect,
                        scale,
                        rotation,
                        rotationY,
                        flipHorizontal,
                        flipVertical,
                        effects,
                    )
                }
                is FrameDetailData.Sticker -> {
                    // Example: coordinate [100, 50, 300, 250] on a 1000x500 canvas gives left 0.1,
                    // top 0.1, right 0.3, bottom 0.5.
                    val rect = layer.coordinate.let { RectF(it[0] / size.width, it[1] / size.height, it[2] / size.width, it[3] / size.height) }
                    // Unlike fill images, the sticker's file name is not checked against
                    // zipEntries before use.
                    val source = ZipFileItem(zipResolver.canonicalPath, zipPassword, layer.image)
                    CoilBitmapLoader.loadBitmap(collageProvider.context, source)
                    // The sticker is placed by its center and width as canvas fractions; for the
                    // rect above that is center 0.2, 0.3 and width 0.2. A null blendMode passes
                    // null.
                    PlaceholderImage(
                        source,
                        rect.centerX(),
                        rect.centerY(),
                        layer.opacity,
                        layer.rotation,
                        rect.width(),
                        false,
                        false,
                        layer.blendMode?.let { BlendModeParser.parseBlendMode(it) },
                    )
                }
                else -> error("Unknown type ${layer.javaClass.name}")
            }
        }
        // categoryId and the image count come from the database row, while the canvas size and
        // layers come from the archive; the boolean flag is true only when scaleType is 1.
        SuccessResult(
            CollageLayout(
                frameId,
                categoryId,
                size,
                frame.imageCount,
                layers,
                frameDetail.scaleType == 1,
                filter,
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }
}
