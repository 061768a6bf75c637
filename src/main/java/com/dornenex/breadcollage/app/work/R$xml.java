package com.dornenex.breadcollage.app.work;

/**
 * Declares no members; holds no XML resource IDs here.
 */
public final class R$xml {
}
