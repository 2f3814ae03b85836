/* Stand-in for the UMP consent SDK: a provider of its component. */
package dev.briberex.symboly;

public interface Ai0 {
    Object zza_4();
}
