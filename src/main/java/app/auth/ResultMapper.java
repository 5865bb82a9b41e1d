package app.auth;

import java.util.function.Function;

import org.bouncycastle.asn1.ASN1Sequence;

public final class ResultMapper implements Function<ASN1Sequence, Object> {

	@Override
	public Object apply(final ASN1Sequence message) {
		return AttestationApplicationId.parse(message);
	}
}
