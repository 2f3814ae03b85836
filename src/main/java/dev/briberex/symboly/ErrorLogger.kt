package dev.briberex.symboly

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports caught exceptions to Crashlytics; [log] and [record] are one job under two names. */
object ErrorLogger {
    fun record(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

    fun log(e: Throwable) = record(e)
}
