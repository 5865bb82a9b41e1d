package app.auth;

import java.util.function.Consumer;

import app.auth.OperationResult;

public final class RunnableConsumer implements Consumer<OperationResult> {

	public final Runnable action;

	public RunnableConsumer(final Runnable action) {
		this.action = action;
	}

	@Override
	public void accept(OperationResult value) {
		DeregisterRequest.complete(action, value);
	}
}
