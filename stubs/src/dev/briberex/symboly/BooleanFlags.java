/* Stand-in for a group of Play services server-set flags (not served). */
package dev.briberex.symboly;

public interface BooleanFlags {
}
