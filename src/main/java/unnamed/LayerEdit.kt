package unnamed

/** One editable layer of a dynamic template: an image ([ImageRule]) or a text ([EditableTextItem]). */
interface LayerEdit
