/*
 * Returns the raw bytes of a BouncyCastle ASN1OctetString; other inputs fail at the cast.
 */
package app.auth;

import java.util.function.Function;

import org.bouncycastle.asn1.ASN1OctetString;

@SuppressWarnings("rawtypes")
public final class ValueExtractor8 implements Function {

	@Override
	public final Object apply(final Object source) {
		return ((ASN1OctetString) source).getOctets();
	}
}
