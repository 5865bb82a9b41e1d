package unnamed;

public interface CertificateOids 
{
	/**
	 * Interface fields are initialized in declaration order, so this call runs first.
	 */
	AsnObjectId oidRoot = createRootOid();

	// Builds the related identifiers; only the shared root is kept
	public static AsnObjectId createRootOid() 
	{
		// The branch results are discarded.
		AsnObjectId common = new AsnObjectId("1.3.6.1.4.1.8301.3.1.3.5.3.2");
		common.branch("1");
		common.branch("2");
		common.branch("3");
		common.branch("4");
		common.branch("5");

		AsnObjectId common5 = new AsnObjectId("1.3.6.1.4.1.8301.3.1.3.3");
		common5.branch("1");
		common5.branch("2");
		common5.branch("3");
		common5.branch("4");
		common5.branch("5");

		new AsnObjectId("1.3.6.1.4.1.8301.3.1.3.4.1");
		new AsnObjectId("1.3.6.1.4.1.8301.3.1.3.4.2");
		new AsnObjectId("1.3.6.1.4.1.8301.3.1.3.4.2.1");
		new AsnObjectId("1.3.6.1.4.1.8301.3.1.3.4.2.2");
		new AsnObjectId("1.3.6.1.4.1.8301.3.1.3.4.2.3");

		// The returned root comes from KnownOids, not from any identifier built above.
		AsnObjectId root = KnownOids.ROOT;
		
		return root;
	}
    AsnObjectId oidIssuer = KnownOids.ISSUER;
    AsnObjectId oidSubject = KnownOids.SUBJECT;
    AsnObjectId oidExtension = KnownOids.EXTENSION;
    /**
     * Assigning this field makes createExtraOids run during interface initialization, after the
     * three KnownOids fields; only the call matters, not the returned true.
     */
    boolean extraOidsCreated = createExtraOids();

    static boolean createExtraOids() 
    {
    	new AsnObjectId("2.16.840.1.114027.80.5.1.1");
    	new AsnObjectId("2.16.840.1.114027.80.5.1.2");
    	new AsnObjectId("2.16.840.1.114027.80.5.1.3");
    	new AsnObjectId("2.16.840.1.114027.80.5.1.4");
    	new AsnObjectId("2.16.840.1.114027.80.5.1.5");
    	new AsnObjectId("2.16.840.1.114027.80.5.1.6");
    	new AsnObjectId("2.16.840.1.114027.80.5.1.7");
    	new AsnObjectId("2.16.840.1.114027.80.5.1.8");
    	new AsnObjectId("2.16.840.1.114027.80.5.1.9");
    	new AsnObjectId("2.16.840.1.114027.80.5.1.10");
		return true;
	}
}
