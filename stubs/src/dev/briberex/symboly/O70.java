/* Stand-in for the Mobile Ads SDK: the mediation adapter creator. */
package dev.briberex.symboly;

public final class O70 {}
