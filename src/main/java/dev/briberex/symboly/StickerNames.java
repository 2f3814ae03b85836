package dev.briberex.symboly;

/** The shared hash step of the data classes' hashCode: (acc + s.hashCode()) * mul. */
public final class StickerNames {
    private StickerNames() {}

    public static int d(int acc, int mul, String s) {
        return (s.hashCode() + acc) * mul;
    }
}
