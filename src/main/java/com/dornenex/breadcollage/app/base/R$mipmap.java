package com.dornenex.breadcollage.app.base;

/**
 * Holds no members in this module; mipmap ids are looked up elsewhere.
 */
public final class R$mipmap {
}
