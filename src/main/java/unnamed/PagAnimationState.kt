package unnamed

import org.libpag.PAGComposition

/** A loaded PAG animation, ready to be set on a PAGView and played. */
class PagAnimationState(@JvmField val composition: PAGComposition?)
