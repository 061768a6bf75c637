// Stand-in for libpag's org.libpag.PAGComposition (a loaded PAG animation); nothing is decoded
// here, the object only travels from the state to the PAGView stand-in.
package org.libpag;

public class PAGComposition {
}
