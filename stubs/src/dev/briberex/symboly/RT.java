/* Stand-in for the UMP consent SDK: loads the next form after one was shown. */
package dev.briberex.symboly;

public final class RT implements Runnable {
    private final G60 forms;

    public RT(G60 forms, int kind) {
        this.forms = forms;
    }

    @Override
    public void run() {
        forms.d.set(new x20(forms.info));
    }
}
