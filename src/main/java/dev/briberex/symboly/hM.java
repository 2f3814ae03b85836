package dev.briberex.symboly;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A TaskCompletionSource (play-services-tasks); c resolves it unless already resolved. */
public final class hM {
    final TaskCompletionSource<Void> source;

    public hM() {
        this(new TaskCompletionSource<>());
    }

    hM(TaskCompletionSource<Void> source) {
        this.source = source;
    }

    public void c(Object result) {
        source.trySetResult((Void) result);
    }
}
