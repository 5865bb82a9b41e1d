package app.auth;

import unnamed.Filter;

public abstract class PipelineBase {
    public abstract PipelineBase withFilter(Filter filter);

    public abstract PipelineBase withSink(SignedPayload sink);

    public abstract ModelFactory getResult();

    public abstract Object invoke(int op, Object... args);
}
