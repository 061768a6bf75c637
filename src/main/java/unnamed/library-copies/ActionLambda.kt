// Kinds of unnamed.ActionLambda kept out of the build. Kind 9 copies a library internal whose
// library is on the class path (the journal writer of okhttp's/Coil's DiskLruCache flags journal
// errors through this callback; its type here, DownloadException, is a renamed copy that exists
// nowhere in the tree). Kind 24 looks an item up by index in an "IndexedProvider", a type that
// exists nowhere in the tree. No project caller creates either kind; the compiled switch falls to
// its else branch for them.
package unnamed

/**
 * Behaviour is chosen by kind, which is fixed at construction. The payload is cast per kind, so a
 * payload of the wrong type for its kind throws a ClassCastException on the first invoke.
 */
class ActionLambda(@JvmField val payload: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            9 -> {
                (payload as DownloadException).hasIoErrors = true
                Unit
            }

            // p1 must be a boxed Int index. The item comes straight from the provider, with no
            // bounds check here.
            24 -> (payload as IndexedProvider).itemAt(p1 as Int)

            // Kind 17: sets a view's interactive flag from a loaded work state. LoadedWorkState (and
            // the original InteractiveSurface, pointed at StickerDrawView) exist nowhere in the tree
            // and nothing creates this kind; bring it back when the state class comes in.
            17 -> {
                (p1 as StickerDrawView).setInteractive((payload as LoadedWorkState).content.interactive)
                Unit
            }
        }
    }
}
