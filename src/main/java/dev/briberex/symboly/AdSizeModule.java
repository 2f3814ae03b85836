package dev.briberex.symboly;

/**
 * A built Custom Tab: its view intent and the start options (androidx.browser's CustomTabsIntent,
 * whose constructor is not public). ComponentFactory takes the same class as the banner's size
 * module.
 */
public class AdSizeModule {
    public Object intent;
    public Object options;

    public AdSizeModule() {}

    public AdSizeModule(Object intent, Object options) {
        this.intent = intent;
        this.options = options;
    }
}
