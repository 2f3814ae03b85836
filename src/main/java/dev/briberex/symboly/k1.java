package dev.briberex.symboly;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

/** The StartIntentSenderForResult contract (final, so wrapped), which starts the update flow. */
public final class k1 extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    private final StartIntentSenderForResult contract = new StartIntentSenderForResult();

    public k1(int kind) {}

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
