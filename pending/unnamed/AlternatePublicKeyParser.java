/*
 * Parses an encoded certification request and looks through its request attributes for three
 * alternate-key attributes: the public key info, the signature algorithm and the signature value.
 * The constructor decodes the bytes with CertificationRequestStructure.getInstance, turns
 * ClassCastException and IllegalArgumentException into EncodingException, then reads each
 * attribute's single value through extractSingleValue. The three decoded values are used only to
 * check that they appear together. Equality and the hash code depend only on the parsed
 * certificate.
 */
package unnamed;

public final class AlternatePublicKeyParser 
{
	public final CertificationRequestStructure certificate;

	public AlternatePublicKeyParser(byte[] encoded)
	{
		try
		{
			CertificationRequestStructure parsed;
			try 
			{
				// AsnPrimitive.fromByteArray decodes the raw bytes, and a null result from
				// getInstance is reported as EncodingException, the same as malformed input.
				parsed = CertificationRequestStructure.getInstance(AsnPrimitive.fromByteArray(encoded));
				if (parsed == null) 
				{
					throw new EncodingException("empty data passed to constructor");
				}
			}
			catch (ClassCastException e) 
			{
				// A wrong ASN.1 type and a rejected argument both become EncodingException,
				// keeping the original message and cause.
				throw new EncodingException("malformed data: " + e.getMessage(), e);
			}
			catch (IllegalArgumentException e) 
			{
				throw new EncodingException("malformed data: " + e.getMessage(), e);
			}

			this.certificate = parsed;
			// The attribute set can be null, in which case the loop below is skipped and nothing
			// counts as present.
			AsnSet attributes = this.certificate.requestInfo.attributes;
			AlternatePublicKeyInfo publicKeyInfo = null;
			AlternateSignatureAlgorithm signatureAlgorithm = null;
			AsnBitString signatureValue = null;
			if (attributes != null) 
			{
				AsnEncodable[] elements = attributes.elements;
				int index = 0;

				int next;
				for(;;) 
				{
					if (index >= elements.length) 
					{
						break;
					}

					// The index always advances by one, whichever identifier matched, so a later
					// duplicate attribute overwrites the value taken from an earlier one.
					next = index + 1;
					AsnAttribute attribute = AsnAttribute.getInstance(elements[index]);
					AsnObjectId type = attribute.type;
					// Each attribute is tested against all three identifiers, not just until the
					// first match.
					if (ExtensionIds.ALT_PUBLIC_KEY_INFO.matches(type)) 
					{
						publicKeyInfo = AlternatePublicKeyInfo.getInstance(extractSingleValue(attribute));
					}

					if (ExtensionIds.ALT_SIGNATURE_ALGORITHM.matches(type)) 
					{
						signatureAlgorithm = AlternateSignatureAlgorithm.getInstance(extractSingleValue(attribute));
					}

					if (ExtensionIds.ALT_SIGNATURE_VALUE.matches(type)) 
					{
						signatureValue = AsnBitString.getInstance(extractSingleValue(attribute));
					}

					index = next;
				}
			}

			// The alternate key attributes must be present all together or not at all
			boolean anyPresent = (publicKeyInfo != null) | (signatureAlgorithm != null) | (signatureValue != null);
			if (anyPresent) 
			{
				// The non-short-circuit & and | evaluate every null check; for example, key info
				// and algorithm present without a value give anyPresent true and allPresent false,
				// which takes the failure branch.
				boolean allPresent = publicKeyInfo != null 
						& signatureAlgorithm != null & signatureValue != null;

				if (!allPresent) 
				{
					io.sentry.android.core.g1.b("invalid alternate public key details found");
					throw null;
				}
			}
		}
		catch (Throwable thrown)
		{
			// Every throwable, checked or not, leaves the constructor unchanged through
			// sneakyThrow; the throw keyword only satisfies the compiler, since sneakyThrow never
			// returns normally.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the sole value of an attribute from a copy made by cloneElements; with zero or
	 * several values it calls g1.b and returns null.
	 */
	public static AsnEncodable extractSingleValue(AsnAttribute attribute) 
	{
		AsnEncodable[] values = EncodableVector.cloneElements(attribute.values.elements);
		if (values.length == 1)
		{
			return values[0];
		}
		
		io.sentry.android.core.g1.b("single value attribute value not size of 1");

		return null;
	}

	@Override
	public final boolean equals(Object other) 
	{
		if (other == this) 
		{
			return true;
		}
		else
			if (!(other instanceof AlternatePublicKeyParser))
			{
				return false;
			}
			else 
			{
				AlternatePublicKeyParser parser = (AlternatePublicKeyParser)other;
				// Two parsers are equal when their certificates are equal, which matches hashCode
				// below.
				return this.certificate.equals(parser.certificate);
			}
	}

	@Override
	public final int hashCode() 
	{
		return this.certificate.hashCode();
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is erased at runtime, so the cast does not check anything and the original throwable
		// is thrown as it is.
		throw (T) thrown;
	}
}
