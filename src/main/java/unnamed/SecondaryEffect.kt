/*
 * A stateless Distortion singleton; its toString gives its name as plain text.
 */
package unnamed

/**
 * The extra distortion pass of a frame whose gulgeEffectType is 2: it runs just ahead of the
 * frame's [BulgeDistortion] in a slot's effect list.
 */
object SecondaryEffect : Distortion {
    override fun toString(): String = "SecondaryEffect"
}
