package dev.briberex.symboly;

/** The shared hash step of the data classes' hashCode: (acc + s.hashCode()) * mul. */
public final class HashSteps {
    private HashSteps() {}

    public static int addHash(int acc, int mul, String s) {
        return (s.hashCode() + acc) * mul;
    }
}
