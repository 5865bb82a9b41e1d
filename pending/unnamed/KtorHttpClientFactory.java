package unnamed;

public final class KtorHttpClientFactory implements Action {
    public final HttpEngine contextHolder;

    public KtorHttpClientFactory(HttpEngine contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke() {
        // Every call builds a fresh context with its own parent-less job, so results never share a
        // job.
        return ContextElements.Defaults.INSTANCE.combine(new ParentJob(null), new ExceptionHandlerElement(HandlerKeys.Companion.key))
                .plus((ContextElement)contextHolder.dispatcher.getValue())
                .plus(new ContextName("ktor-okhttp-context"));
    }
}
