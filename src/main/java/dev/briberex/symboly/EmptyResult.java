package dev.briberex.symboly;

/** A value that carries nothing. */
public final class EmptyResult {
}
