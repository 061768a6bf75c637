package unnamed

/** A loaded dynamic template: the PAG file's bytes and its editable layers, in config order. */
class ExportRequest(
    @JvmField val frameId: Long,
    @JvmField val content: ByteArray,
    @JvmField val edits: List<LayerEdit>,
)
