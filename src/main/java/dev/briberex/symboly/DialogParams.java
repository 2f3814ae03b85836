package dev.briberex.symboly;

import android.content.Context;
import android.content.DialogInterface;

/** What DialogBuilder puts in the dialog (appcompat's AlertController.AlertParams). */
public final class DialogParams {
    public Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}
