package com.dornenex.breadcollage.app.work;

/**
 * Declares no members; holds no style IDs here.
 */
public final class R$style {
}
