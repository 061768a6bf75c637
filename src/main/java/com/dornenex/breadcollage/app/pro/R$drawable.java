package com.dornenex.breadcollage.app.pro;

/**
 * Declares no drawable fields.
 */
public final class R$drawable {}
