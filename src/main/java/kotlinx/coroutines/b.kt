package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/** A CoroutineDispatcher that runs its blocks on [dispatcher] (the app passes Dispatchers.IO). */
class b(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
