// Parts of unnamed/CollageExporter.kt kept out of the build (the file text below is unchanged).
// - export(): the filter-archive loader (config.json -> filter effects). Nothing in the build calls
//   it, and the effect classes it builds (TextureEffect, BlendEffect, BrightnessEffect, ...,
//   FilterConfig), the zip reader (ZipArchive, ZipEntryHeader, ZipFileItem, ZipPasswords) and
//   FilterItem/FilterBlendMode exist nowhere in the tree: filters render through GPUImage, which
//   is not rebuilt here.
// - findEntry(): used only by export().
// - The former createPipeline body (built on decompiled flow internals ListSizeObserver,
//   FlowOperator, GuardedRunSuspend, StateFlowFactory ... that exist nowhere); the compiled
//   createPipeline delegates to PagingHelper.load, its working form.
// - The InstanceFactory / ScaledValueParser / ComponentCreator / ValueTransformer roles and the
//   Retrofit platform default-method helpers: copies of Gson's TreeMap constructor, Lottie's
//   float parser, a Firebase component factory and Retrofit's Platform, whose libraries are on
//   the class path; no project code uses CollageExporter in those roles.
// open class CollageExporter : InstanceFactory, ScaledValueParser, ComponentCreator, ValueTransformer {
    /**
     * Opens the filter archive of [item], reads its config.json and builds the filter effects from the
     * images it references. Failures other than cancellation are returned as [Failure2].
     */
    suspend fun export(
        context: Context,
        item: FilterItem,
        fileProvider: FileResolver,
        decryptProvider: CacheKey
    ): Result {
        // Cancellation is rethrown below so coroutine cancellation still propagates; every other
        // exception, including the checkNotNull failures, becomes a Failure2.
        return try {
            val file = fileProvider.resolve(item.fileKey)
            // No decrypt data for the key means the archive is opened without a password.
            val decryptData = (decryptProvider as CacheKeyImpl).find(item.fileKey)
            val password = decryptData?.let { ZipPasswords.of(it) }

            val zipFile = ZipArchive(file, password?.toCharArray())
            // An unreadable or corrupt archive is rejected before any entry is looked up.
            if (!zipFile.isValid()) {
                throw IllegalArgumentException("Invalid zip file")
            }

            val allEntries = zipFile.headers()
            // An archive with no entries cannot hold config.json, so it fails early with a clearer
            // message.
            if (allEntries.isEmpty()) {
                throw IllegalArgumentException("Empty zip file")
            }

            val adapter = JsonMapper(JsonConfig(1)).adapter(FilterDetailData::class.java)
            // A missing config.json throws IllegalStateException, which is returned as Failure2.
            val configJson = checkNotNull(zipFile.header("config.json")).let {
                zipFile.inputStream(it).use { stream ->
                    stream.bufferedReader().readText()
                }
            }
            val filterDetailData: FilterDetailData = checkNotNull(adapter.fromJson(configJson))

            val id = item.id
            val categoryId = item.categoryId
            // Effects are added in a fixed order: texture, blend, brightness, contrast,
            // saturation, sharpness, overlay, vignette, grain.
            val effects = buildList {
                // Type 1 uses only a texture, type 3 only a blend, and type 2 uses both; other
                // types use neither.
                if (filterDetailData.type == 1 || filterDetailData.type == 2) {
                    val texture = findEntry(password, file, filterDetailData.textureName, allEntries)
                    // A texture name with no matching entry is skipped instead of failing the
                    // whole filter.
                    if (texture != null) {
                        add(TextureEffect(loadBitmap(context, texture), 1.0f))
                    }
                }
                if (filterDetailData.type == 2 || filterDetailData.type == 3) {
                    val blend = findEntry(password, file, filterDetailData.blendName, allEntries)
                    if (blend != null) {
                        val bitmap = loadBitmap(context, blend)
                        // Unknown blend mode keys fall back to Normal
                        val mode = FilterBlendMode.entries.firstOrNull { it.key == filterDetailData.blendMode }
                            ?: FilterBlendMode.Normal
                        add(BlendEffect(bitmap, mode, 1.0f))
                    }
                }
                // Adjustments of zero or below are left out entirely, so a value of 0 adds no
                // effect.
                if (filterDetailData.brightness > 0.0f) {
                    add(BrightnessEffect(filterDetailData.brightness))
                }
                if (filterDetailData.contrast > 0.0f) {
                    add(ContrastEffect(filterDetailData.contrast))
                }
                if (filterDetailData.saturation > 0.0f) {
                    add(SaturationEffect(filterDetailData.saturation))
                }
                if (filterDetailData.sharpness > 0.0f) {
                    add(SharpnessEffect(filterDetailData.sharpness))
                }
                // The overlay does not depend on type; it is added whenever its entry exists.
                val overlay = findEntry(password, file, filterDetailData.overlayName, allEntries)
                if (overlay != null) {
                    add(
                        OverlayEffect(
                            loadBitmap(context, overlay),
                            filterDetailData.overlayOpacity,
                            filterDetailData.overlayScale
                        )
                    )
                }
                if (filterDetailData.vignette > 0.0f) {
                    add(VignetteEffect(filterDetailData.vignette))
                }
                if (filterDetailData.grain > 0.0f) {
                    add(GrainEffect(filterDetailData.grain))
                }
            }

            SuccessResult(FilterConfig(id, categoryId, effects, filterDetailData.intensity))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure2(e)
        }
    }

    // companion object {
        /** Returns a reference to [entryName] inside [zipFile], or null when the archive has no such entry. */
        @JvmStatic
        fun findEntry(password: String?, zipFile: File, entryName: String?, entries: List<ZipEntryHeader>): ZipFileItem? {
            // The lookup only checks that the entry exists; the returned item carries the path,
            // password and name so the entry can be opened later.
            entries.firstOrNull { it.fileName == entryName } ?: return null
            return ZipFileItem(zipFile.canonicalPath, password, entryName)
        }

        @JvmStatic
        fun createPipeline(
            scope: CoroutineScope,
            dispatcher: DispatcherContext,
            preferences: SharedPreferences,
            key: String,
            listener: Function1<*, *>,
            observer: Function1<*, *>,
            block: FlowMapper
        ): FrameListState {
            // The reader and the editor share the same preference key, so the state that is read
            // is also the state that gets saved.
            val reader = PreferenceBooleanReader(preferences, key, null)
            val editor = SaveBooleanPreference(preferences, key, null)

            val outputFlow = StateFlowFactory.create(PendingResult2.initial)
            val collector = Collector()
            // Starts false; the observer uses it to track whether a collection is already running.
            val isRunning = AtomicBoolean(false)
            val flowState = ListSizeObserver(scope, dispatcher, isRunning, collector, reader, listener, outputFlow, observer, editor)

            val sizeHolder = SizeHolder()

            // The inner operator starts at 0 and runs block; the outer one wraps it and reports
            // the list size to flowState.
            val inner = FlowOperator(0, GuardedRunSuspend(listener, outputFlow, reader, flowState, null), block)
            val outer = FlowOperator(inner, ListSizeObserver2(sizeHolder, flowState, null))
            return FrameListState(outer, outputFlow, flowState, null)
        }
    }

    // }
    override fun construct(): Any? = TreeMap<Any, Any>()

    override fun apply(value: Any?): Any? {
        val filtered = value as ByteArray?
        return filtered
    }

    override fun create(container: DependencyContainer): Any? {
        return ServiceComponent(container.get(ServiceDependency::class.java) as ServiceDependency)
    }

    @Throws(JsonFormatException::class)
    override fun parse(reader: JsonValueReader, f: Float): Any? {
        // The JSON float is multiplied by f, so with f = 2.0 a stored 1.5 becomes 3.0.
        return JsonValues.readFloat(reader) * f
    }

    @Throws(Throwable::class)
    fun invokeDefaultMethod(o: Any?, c: Class<*>?, method: Method, os: Array<out Any?>?): Any? {
        throw AssertionError()
    }

    fun isDefaultMethod(method: Method): Boolean {
        return false
    }

    fun describeParameter(method: Method, i: Int): String {
        // Positions are shown 1-based, so index 0 reads "parameter #1".
        return "parameter #" + (i + 1)
    }
// }
