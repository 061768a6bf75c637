package com.dornenex.breadcollage.app.work;

/**
 * Declares no members; holds no drawable IDs here.
 */
public final class R$drawable {
}
