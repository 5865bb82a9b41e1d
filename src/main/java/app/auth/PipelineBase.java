/*
 * Abstract fluent builder whose setters take prompt options and a signed payload; build yields a
 * ModelFactory.
 */
package app.auth;

import unnamed.PromptOptions;

public abstract class PipelineBase {
    public abstract PipelineBase withPromptOptions(PromptOptions promptOptions);

    public abstract PipelineBase withSignedPayload(SignedPayload signedPayload);

    public abstract ModelFactory build();

    public abstract Object invoke(int op, Object... args);
}
