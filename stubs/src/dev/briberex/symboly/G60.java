/* Stand-in for the UMP consent SDK: the forms manager; c (also d) holds the loaded form. */
package dev.briberex.symboly;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class G60 {
    final NF0 info;
    public final AtomicReference<x20> c = new AtomicReference<>(), d = c;
    public final Executor b = je0.a::post;

    G60(NF0 info) {
        this.info = info;
    }
}
