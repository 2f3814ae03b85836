package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** BuildersKt under its shrunk name: h is withContext, called from Java with the continuation first. */
public final class a {
    private a() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object h(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
