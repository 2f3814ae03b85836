/* Stand-in for the Google Mobile Ads SDK (not served): the key of one flag in its settings store. */
package dev.briberex.symboly;

public final class FlagKey {
    public final String name;

    public FlagKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
