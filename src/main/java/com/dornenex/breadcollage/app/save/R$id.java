package com.dornenex.breadcollage.app.save;

/**
 * Empty resource holder for this package.
 */
public final class R$id {
}
