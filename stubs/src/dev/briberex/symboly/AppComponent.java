/* Stand-in for the Google Mobile Ads SDK (not served): a dependency-injection component and its parent. */
package dev.briberex.symboly;

public final class AppComponent {
    public final AppComponent parent;

    public AppComponent(AppComponent parent) {
        this.parent = parent;
    }
}
