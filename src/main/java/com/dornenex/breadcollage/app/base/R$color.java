package com.dornenex.breadcollage.app.base;

/**
 * Holds no members in this module; resource ids for this package are looked up elsewhere.
 */
public final class R$color {
}
