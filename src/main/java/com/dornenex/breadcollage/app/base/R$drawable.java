package com.dornenex.breadcollage.app.base;

/**
 * Holds no members in this module; drawable ids are looked up elsewhere.
 */
public final class R$drawable {
}
