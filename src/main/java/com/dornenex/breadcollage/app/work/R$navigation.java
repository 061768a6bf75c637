package com.dornenex.breadcollage.app.work;

/**
 * Declares no members; holds no navigation graph IDs here.
 */
public final class R$navigation {
}
