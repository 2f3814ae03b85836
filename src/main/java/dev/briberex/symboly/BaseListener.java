/*
 * Marker interface that adds no members of its own to BaseListener2.
 */
package dev.briberex.symboly;

public interface BaseListener extends BaseListener2 {}
