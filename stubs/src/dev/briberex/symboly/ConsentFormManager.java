/* Stand-in for the UMP consent SDK: the forms manager; loadedForm holds the loaded form. */
package dev.briberex.symboly;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormManager {
    final ConsentInfo info;
    public final AtomicReference<LoadedConsentForm> loadedForm = new AtomicReference<>();
    public final Executor executor = ConsentMainThread.handler::post;

    ConsentFormManager(ConsentInfo info) {
        this.info = info;
    }
}
