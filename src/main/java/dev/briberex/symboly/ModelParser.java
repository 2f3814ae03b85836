/*
 * One method, handleNull, that maps a ModelInput to an untyped result.
 */
package dev.briberex.symboly;

public interface ModelParser {
    Object handleNull(ModelInput input);
}
