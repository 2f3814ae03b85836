package dev.briberex.symboly;

import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;

/** play-services-tasks' main-thread executor. */
public final class jM {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
