package dev.briberex.symboly;

/** A unique state marker known by its name (kotlinx's Symbol). */
public final class NamedMarker {
    public final String name;

    /** kind: the index of the merged class this stands for; it selects nothing here. */
    public NamedMarker(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
