package unnamed

/** A text layer of a dynamic template: its editable layer index and its place in the text list. */
data class EditableTextItem(@JvmField val layerIndex: Int, @JvmField val textIndex: Int) : LayerEdit
