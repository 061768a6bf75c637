// Stand-in for libpag's org.libpag.PAGComposition (a loaded PAG animation); nothing is decoded
// here, the object only travels from the state to the PAGView stand-in. Size and duration are
// fixed (720x720, 3 s).
package org.libpag;

public class PAGComposition {
    public int width() {
        return 720;
    }

    public int height() {
        return 720;
    }

    public long duration() {
        return 3_000_000L;
    }
}
