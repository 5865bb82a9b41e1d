/*
 * Supplies a coroutine context combining a supervisor job, the engine's dispatcher and a fixed
 * coroutine name; each invoke builds a new one.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;
import io.ktor.util.CoroutinesUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineName;

public final class KtorHttpClientFactory implements Function0 {
    public final HttpClientEngineBase contextHolder;

    public KtorHttpClientFactory(HttpClientEngineBase contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke() {
        // With a supervisor job, one failing child coroutine does not cancel its siblings.
        return CoroutinesUtilsKt.SilentSupervisor(null)
                .plus(contextHolder.getDispatcher())
                .plus(new CoroutineName("ktor-okhttp-context"));
    }
}
