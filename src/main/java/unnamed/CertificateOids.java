package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.bc.BCObjectIdentifiers;

public interface CertificateOids 
{
	/**
	 * Interface fields are initialized in declaration order, so this call runs first.
	 */
	ASN1ObjectIdentifier oidRoot = createRootOid();

	// Builds the related identifiers; only the shared root is kept
	public static ASN1ObjectIdentifier createRootOid() 
	{
		// The branch results are discarded.
		ASN1ObjectIdentifier common = new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.5.3.2");
		common.branch("1");
		common.branch("2");
		common.branch("3");
		common.branch("4");
		common.branch("5");

		ASN1ObjectIdentifier common5 = new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.3");
		common5.branch("1");
		common5.branch("2");
		common5.branch("3");
		common5.branch("4");
		common5.branch("5");

		new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.1");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.1");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.2");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.3");

		// The returned root comes from BCObjectIdentifiers, not from any identifier built above.
		ASN1ObjectIdentifier root = BCObjectIdentifiers.sphincs256;
		
		return root;
	}
    ASN1ObjectIdentifier oidIssuer = BCObjectIdentifiers.sphincs256_with_BLAKE512;
    ASN1ObjectIdentifier oidSubject = BCObjectIdentifiers.sphincs256_with_SHA512;
    ASN1ObjectIdentifier oidExtension = BCObjectIdentifiers.sphincs256_with_SHA3_512;
    /**
     * Assigning this field makes createExtraOids run during interface initialization, after the
     * three BCObjectIdentifiers fields; only the call matters, not the returned true.
     */
    boolean extraOidsCreated = createExtraOids();

    static boolean createExtraOids() 
    {
    	new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.1");
    	new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.2");
    	new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.3");
    	new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.4");
    	new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.5");
    	new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.6");
    	new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.7");
    	new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.8");
    	new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.9");
    	new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.10");
		return true;
	}
}
