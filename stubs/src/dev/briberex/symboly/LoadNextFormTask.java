/* Stand-in for the UMP consent SDK: loads the next form after one was shown. */
package dev.briberex.symboly;

public final class LoadNextFormTask implements Runnable {
    private final ConsentFormManager forms;

    public LoadNextFormTask(ConsentFormManager forms, int kind) {
        this.forms = forms;
    }

    @Override
    public void run() {
        forms.loadedForm.set(new LoadedConsentForm(forms.info));
    }
}
