package dev.briberex.symboly;

/** DynamicColors' theme overlay attribute (Material). */
public final class Nj {
    public static final int[] a = {com.google.android.material.R.attr.dynamicColorThemeOverlay};
}
