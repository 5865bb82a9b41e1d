/*
 * Adapts an IntConsumer to a CodeSink: each int it accepts is written to the sink through
 * KeyDescription.write.
 */
package app.auth;

import java.util.function.IntConsumer;

import unnamed.CodeSink;

public final class IntConsumerAdapter implements IntConsumer {

	/**
	 * Sink that every accepted int is passed to; it is set once and may be null if the caller
	 * passes null.
	 */
	public final CodeSink target;

	public IntConsumerAdapter(final CodeSink target) {
		this.target = target;
	}

	@Override
	public final void accept(final int source) {
		KeyDescription.write(this.target, source);
	}

}
