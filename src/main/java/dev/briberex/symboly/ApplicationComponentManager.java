package dev.briberex.symboly;

/** Creates the app component on first use and keeps it (Hilt's ApplicationComponentManager). */
public final class ApplicationComponentManager implements GeneratedComponentManager {
    private final ComponentSupplier supplier;
    private volatile Object component;

    public ApplicationComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) component = supplier.get();
            }
        }
        return component;
    }
}
