package com.dornenex.breadcollage.data;

/**
 * Holds no XML resource ids for this module.
 */
public final class R$xml {}
