package com.dornenex.breadcollage.app.work;

/**
 * Declares no members; the layout ID is used as a literal number.
 */
public final class R$layout {
}
