/* Stand-in for the UMP consent SDK: zC0 as the failure listener. */
package dev.briberex.symboly;

public final class Km0 extends zC0 {
    public Km0(NF0 info, int kind) {
        super(info, kind);
    }
}
