/* Stand-in for the Google Mobile Ads SDK (not served): makes the task that loads one ad request. */
package dev.briberex.symboly;

import android.os.Bundle;

public abstract class ComponentFactoryBase {
    public abstract RequestTask create(
            AdRequestInfo2 request, Bundle extras, AdErrorListener errorListener, AdRenderListener renderListener);
}
