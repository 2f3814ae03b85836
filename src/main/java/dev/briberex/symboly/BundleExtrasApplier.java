/*
 * Writes its stored string into a Bundle under the key gct. Only when the flag is set does it also
 * add the key de with the value 1.
 */
package dev.briberex.symboly;

import android.os.Bundle;

public final class BundleExtrasApplier implements BundleWriter {
    public final String value;
    public final boolean debugFlag;

    public BundleExtrasApplier(String value, boolean debugFlag) {
        this.value = value;
        this.debugFlag = debugFlag;
    }

    @Override
    public final void apply(Object bundleObj) {
        Bundle bundle = (Bundle) bundleObj;
        bundle.putString("gct", value);
        if (debugFlag) {
            bundle.putString("de", "1");
        }
    }
}
