package dev.briberex.symboly;

/** The application-wide component's type (Hilt's SingletonC); fg implements it. */
public interface l4 {}
