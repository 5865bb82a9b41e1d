package app.auth;

import java.util.function.Supplier;

import unnamed.Config;
import app.auth.OperationResult;

public final class ErrorCodeSupplier implements Supplier<OperationResult> {

	public final Config errorCode;

	public ErrorCodeSupplier(final Config errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public OperationResult get() {
		return FidoUafEnrollmentClient.newFailure(errorCode);
	}
}
