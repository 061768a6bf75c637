package com.dornenex.breadcollage.app.share;

/**
 * Declares no members; holds no XML resource IDs for this package.
 */
public final class R$xml {
}
