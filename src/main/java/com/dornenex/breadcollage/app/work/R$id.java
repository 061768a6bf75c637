package com.dornenex.breadcollage.app.work;

/**
 * Declares no members; the view IDs are used as literal numbers instead.
 */
public final class R$id {
}
