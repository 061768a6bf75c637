package com.dornenex.breadcollage.app.profile;

/**
 * Empty resource holder for this package.
 */
public final class R$layout {
}
