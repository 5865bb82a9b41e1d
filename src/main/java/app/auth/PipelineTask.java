/*
 * Packages a UafProcessor, a request payload, registration options and three consumers so that
 * UafProcessor.runPipeline can be invoked later as a Runnable. All six fields are final and set
 * once in the constructor. run passes a fixed argument to execute, which calls runPipeline with
 * every field only when that argument modulo the EntropySource-derived value is 2295, and
 * otherwise does nothing. dispatch exposes execute for any argument.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.OperationPayload;
import unnamed.RegistrationOptions;

public final class PipelineTask implements Runnable {
    public final UafProcessor owner;
    public final OperationPayload source;
    public final RegistrationOptions sink;
    public final Consumer onStart;
    public final Consumer onSuccess;
    public final Consumer onError;

    public PipelineTask(UafProcessor processor, OperationPayload request, RegistrationOptions options, Consumer consumer, Consumer onSuccess, Consumer onError) {
        owner = processor;
        source = request;
        sink = options;
        onStart = consumer;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    private Object execute(int i, Object... os) {
        // Java's % keeps the sign of i, so a negative i never matches 2295 and the call returns
        // null without running anything.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        UafProcessor.runPipeline(owner, source, sink, onStart, onSuccess, onError);
        return null;
    }

    @Override
    public final void run() {
        execute(155783);
    }

    public Object dispatch(int i, Object... os) {
        return execute(i, os);
    }
}
