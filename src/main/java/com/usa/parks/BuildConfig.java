package com.usa.parks;

/**
 * What the Android build generates for a debug build; no Android build runs here.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
