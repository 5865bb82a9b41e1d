package unnamed

/**
 * One account as the app shows it: the SDK's registration (name, methods, capabilities) joined with
 * the backend's details kept on the device and the last error seen for it (AccountsController).
 */
data class Account(
    @JvmField val name: String,
    val label: String?,
    val methods: List<AuthMethod>,
    val capabilities: List<String>,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val isVerified: Boolean,
    val isPinBlocked: Boolean,
    val dateOfBirth: String?,
    val gender: String?,
    val nationality: String?,
    val correspondenceLanguage: String?,
    val socialSecurityNumber: String?,
    val mobilePhone: String?,
    val street: String?,
    val streetNr: String?,
    val zip: String?,
    val city: String?,
    val country: String?,
    val hasMilitaryId: Boolean,
    val militarySectorId: String?,
    val isInRecovery: Boolean,
    val accountLevel: Long?,
    val createdAt: Long,
    val isCurrentEnvironment: Boolean,
    val scope: Environment?,
    val accountError: AuthException?,
) {
    /** The account's technical id; the SDK registers it as the username. */
    val id: String get() = name

    val accountId: String get() = name

    /** The label, else the person's name; null when neither is known yet. */
    val displayName: String?
        get() = label ?: listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { null }

    val subtitle: String? get() = email

    /** Names the environment of an account that belongs to another one than the app's. */
    val detail: String? get() = if (isCurrentEnvironment) null else scope?.name

    /** Usable here: of this environment, PIN not blocked, no error pending. */
    val isActive: Boolean get() = isCurrentEnvironment && !isPinBlocked && accountError == null

    /** The backend has not described the account yet. */
    val isNew: Boolean get() = email == null && firstName == null && lastName == null

    /** The device keeps the account, but the SDK does not list it (yet). */
    val isPending: Boolean get() = !isVerified

    val status: AccountStatus get() = AccountStatus(isPinBlocked)

    /** The support report lists the kinds of the registered methods (their keys) and the capabilities as tags. */
    @JvmField
    val kinds = methods.map { it.type }

    @JvmField
    val tags: List<String> = capabilities

    /** What the device keeps of this account between starts. */
    fun toLocalAccountInfo(): LocalAccountInfo = LocalAccountInfo(
        id = name,
        details = AccountInformation(
            name, email, firstName, lastName, dateOfBirth, gender, nationality, correspondenceLanguage,
            socialSecurityNumber, mobilePhone, street, streetNr, zip, city, country, hasMilitaryId,
            militarySectorId, isInRecovery, accountLevel,
        ),
        status = AccountStatus(isPinBlocked),
    )
}
