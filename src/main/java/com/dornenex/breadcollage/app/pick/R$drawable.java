package com.dornenex.breadcollage.app.pick;

/**
 * Holds no members, so no drawable ids can be read from this class.
 */
public final class R$drawable {}
