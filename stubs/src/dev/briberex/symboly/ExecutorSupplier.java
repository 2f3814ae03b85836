/* Stand-in for the Google Mobile Ads SDK (not served): supplies a request component's executor. */
package dev.briberex.symboly;

public final class ExecutorSupplier {
    public final int kind;

    public ExecutorSupplier(int kind) {
        this.kind = kind;
    }
}
