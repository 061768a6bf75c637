package com.dornenex.breadcollage.app.home;

/**
 * Holds no members in this module; raw resource ids are looked up elsewhere.
 */
public final class R$raw {
}
