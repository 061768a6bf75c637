package com.dornenex.breadcollage.app.share;

/**
 * Declares no members; holds no drawable IDs for this package.
 */
public final class R$drawable {
}
