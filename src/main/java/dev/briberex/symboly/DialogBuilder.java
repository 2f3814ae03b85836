/*
 * Collects the title, message and positive button in params, then applies them to an AlertDialog
 * builder when create is called.
 */
package dev.briberex.symboly;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** appcompat's AlertDialog.Builder, filled through its params. */
public final class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context, int theme) {
        builder = new AlertDialog.Builder(context, theme);
        // params.context is the builder's themed context, not the one passed in.
        params.context = builder.getContext();
    }

    public AlertDialog create() {
        return builder.setTitle(params.title).setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener).create();
    }
}
