package dev.briberex.symboly;

/** Creates the app component on first use and keeps it (Hilt's ApplicationComponentManager). */
public final class j4 implements ih {
    private final AG supplier;
    private volatile Object component;

    public j4(AG supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object c() {
        if (component == null) {
            synchronized (this) {
                if (component == null) component = supplier.get();
            }
        }
        return component;
    }
}
