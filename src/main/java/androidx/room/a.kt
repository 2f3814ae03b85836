package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** CoroutinesRoom under its shrunk name, with its constant inTransaction argument dropped. */
object a {
    /** [callable]'s result, read again whenever one of [tables] changes. */
    @JvmStatic
    fun a(db: RoomDatabase, tables: Array<String>, callable: Callable<Any?>) =
        Query(CoroutinesRoom.createFlow(db, false, tables, callable))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, signal: CancellationSignal, callable: Callable<Any?>): R =
        CoroutinesRoom.execute(db, false, signal, callable) as R

    /** Runs [callable] in a transaction. */
    @JvmStatic
    suspend fun c(db: RoomDatabase, callable: Callable<Unit>) = CoroutinesRoom.execute(db, true, callable)

    /** A Room flow; [p] collects it (Flow.collect) into a collector of the rows' type. */
    class Query(private val flow: Flow<Any?>) {
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> p(collector: FlowCollector<T>) = flow.collect(collector as FlowCollector<Any?>)
    }
}
