package dev.briberex.symboly;

/** Holds the app's component (Hilt's GeneratedComponentManager). */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
