// Copy of a library internal whose library (Firebase transport runtime) is on the class path, kept
// out of the build: kind 0 of unnamed.ResourceCloser.close() released the transport runtime's
// component holder (unnamed.ResourceHolder, itself a copy). No project caller creates kind 0; the
// compiled ResourceCloser's switch falls to its default for it.
package unnamed;

final class ResourceCloser /* library-copy kind of close() */ {
    public final void close() {
        // Kinds other than 0 match no case, so close returns without doing anything.
        switch (kind) {
            // Kind 0 casts resource to ResourceHolder and calls release; a resource of another
            // type throws ClassCastException.
            case 0:
                ((ResourceHolder) resource).release();
                return;
        }
    }
}
