package com.dornenex.breadcollage.app.base;

/**
 * Holds no members in this module; string ids are looked up elsewhere.
 */
public final class R$string {
}
