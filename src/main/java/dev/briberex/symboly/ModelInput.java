package dev.briberex.symboly;

/** A model handed to a ModelParser. */
public class ModelInput {
}
