package unnamed

import android.graphics.RectF
import android.util.Size
import com.dornenex.breadcollage.data.datas.FrameDetailData
import java.util.concurrent.CancellationException

class FrameZipLoader(
    private val collageProvider: FrameRepository,
    private val frameId: Long,
) {

    /**
     * Every failure below, from a missing frame row to a bad archive or bad JSON, is returned as
     * Failure2 instead of being thrown.
     */
    suspend fun load() = try {
        val frame = collageProvider.frameDao.loadByKey(frameId)?.toFrame()
            ?: error("Unable to find the frame $frameId")
        val zipResolver = collageProvider.fileResolver.resolve(frame.name)
        // A null password means the archive is opened without one; the same password is passed on
        // to each ZipFileItem.
        val zipPassword = collageProvider.database.loadByKey(frame.name)?.let { decodePassword(it) }
        val zipFile = ZipArchive(zipResolver, zipPassword?.toCharArray())
        require(zipFile.isValid) { "Invalid zip file" }
        val zipEntries = zipFile.list()
        require(zipFile.list().isNotEmpty()) { "Empty zip file" }

        // Points at a file inside the frame archive, failing if the archive has no such entry
        fun zipItem(filename: String): ZipFileItem {
            // A file named in config.json but absent from the archive throws
            // IllegalStateException, which the outer catch turns into Failure2.
            check(zipEntries.find { it.fileName == filename } != null) {
                "Unable to find $filename in ${frame.name}"
            }
            return ZipFileItem(
                prefix = zipResolver.canonicalPath,
                password = zipPassword,
                filename = filename,
            )
        }

        val adapter = JsonParserFactory(1)
            .build()
            .adapter(FrameDetailData::class.java)
        val configEntry = checkNotNull(zipFile.find("config.json"))
        val config = zipFile.open(configEntry).use {
            it.bufferedReader().readText()
        }
        val frameDetail = adapter.fromJson(config)
        checkNotNull(frameDetail)

        val filterId = frameDetail.filterId
        val filterFilename = frameDetail.filterFilename
        // The filter is built only when the config gives both a non-zero id and a non-blank file
        // name; otherwise the layout has no filter.
        val filter = if (filterId != 0L && !filterFilename.isBlank()) {
            val filterItem = FilterItem(
                id = filterId,
                index = -1L,
                name = "",
                thumbnail = "",
                filterImage = filterFilename,
                type = FrameFilterSource,
            )
            when (
                val result = CollageExporter.buildCollage(
                    collageProvider.context,
                    filterItem,
                    collageProvider.fileResolver,
                    collageProvider.database,
                )
            ) {
                is SuccessResult -> result.value
                is Failure2 -> throw result.exception
            }
        } else {
            null
        }

        val effectType = frameDetail.effectType
        val effectValue = frameDetail.effectValue
        val effectLayer = frameDetail.effectLayer
        // Effects applied before each fill image's own effects
        val leadingEffects = buildList {
            // effectLayer 1 places the frame-wide effect before each image's own effects, and
            // effectLayer 0 places it after them. With effectType 2, SecondaryEffect is added just
            // ahead of ValueEffect.
            if (effectType != 0 && effectLayer == 1) {
                if (effectType == 2) {
                    add(SecondaryEffect)
                }
                add(ValueEffect(effectValue))
            }
            val frameEffectValue = frameDetail.frameEffectValue
            // A frameEffectValue of zero or less adds no FrameEffect.
            if (frameEffectValue > 0f) {
                add(FrameEffect(frameEffectValue))
            }
        }
        // Effects applied after each fill image's own effects
        val trailingEffects = buildList {
            if (frameDetail.effectType != 0 && effectLayer == 0) {
                if (frameDetail.effectType == 2) {
                    add(SecondaryEffect)
                }
                add(ValueEffect(effectValue))
            }
        }

        val fillImages = frameDetail.fillImages
        // The fill image groups in config.json must match the frame's fillCount, so a frame row
        // and archive that disagree fail here.
        require(frame.fillCount == fillImages.size) {
            "Wrong size. Expected: ${frame.fillCount}. Actual: ${fillImages.size}"
        }
        val categoryId = frame.categoryId
        val size = Size(frameDetail.width, frameDetail.height)
        val layers = buildList<Any> {
            // Each image is tagged with the index of its group, so several images can share one
            // fill slot, and stickers are mixed into the same list before sorting.
            fillImages.forEachIndexed { index, images ->
                for (image in images) {
                    add(index to image)
                }
            }
            addAll(frameDetail.stickers)
        }.sortedWith(LayerComparator(0)).map { layer ->
            when (layer) {
                is Pair<*, *> -> {
                    val index = layer.first as Int
                    val image = layer.second as FrameDetailData.FillImage
                    val bitmap = loadBitmap(collageProvider.context, zipItem(image.filename))
                    // rect holds left, top, right and bottom, and needs at least four values.
                    val rect = image.rect.let { RectF(it[0], it[1], it[2], it[3]) }
                    val rotation = image.rotation
                    val scale = image.scale
                    val alpha = image.alpha
                    val flipHorizontal = image.flipHorizontal == 1
                    val flipVertical = image.flipVertical == 1
                    // The effect order is leading effects, then the image strength effect, then
                    // the mask, then trailing effects.
                    val effects = buildList {
                        addAll(leadingEffects)
                        val effectStrength = image.effectStrength
                        if (effectStrength > 0f) {
                            add(ImageEffect(effectStrength))
                        }
                        val maskFilename = image.maskFilename
                        if (!maskFilename.isBlank()) {
                            val mask = loadBitmap(collageProvider.context, zipItem(maskFilename))
                            add(MaskEffect(mask, image.maskOffsetX, image.maskOffsetY))
                        }
                        addAll(trailingEffects)
                    }
                    FillImageData(
                        bitmap,
                        index,
                        rect,
                        rotation,
                        scale,
                        alpha,
                        flipHorizontal,
                        flipVertical,
                        effects,
                    )
                }
                is FrameDetailData.Sticker -> {
                    val rect = layer.rect.let { RectF(it[0], it[1], it[2], it[3]) }
                    // Sticker file names are used as they are, not through zipItem, so stickers
                    // are not checked against the archive entries.
                    loadBitmap(collageProvider.context, layer.filename)
                    StickerData(
                        StickerElement(
                            StickerImageSource(layer.filename),
                            rect.centerX(),
                            rect.centerY(),
                            layer.rotation,
                            layer.scale,
                            rect.width(),
                            layer.tint?.let { parseTint(it) },
                        ),
                        layer.flipped == 1,
                    )
                }
                else -> error("Unknown type ${layer.javaClass.name}")
            }
        }
        SuccessResult(
            CollageLayout(
                frameId,
                categoryId,
                size,
                frame.fillCount,
                layers,
                frameDetail.layoutMode == 1,
                filter,
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation still propagates; the broader
        // Exception catch below would otherwise turn it into a Failure2.
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }
}
