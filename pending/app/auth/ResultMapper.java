package app.auth;

import java.util.function.Function;

import unnamed.AttestationRecord;

public final class ResultMapper implements Function<AttestationRecord, Object> {

	@Override
	public Object apply(final AttestationRecord message) {
		return AttestationApplicationId.parse(message);
	}
}
