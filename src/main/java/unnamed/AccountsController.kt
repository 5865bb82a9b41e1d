/*
 * Keeps an observable list of accounts by merging the SDK's accounts, authenticators and dispatch
 * key ids (copied in by publishState) with account details cached in the session store and with
 * per-account errors. Once the client's status flow first turns true, the init job publishes the
 * SDK state, marks loading as done and migrates local accounts. A separate collector reloads
 * details from the remote source for every SDK account whenever that list changes or the remote
 * source emits. Each remote call first gets a device token through fetchAccessToken; failures go
 * into errorState by account name, or into accessTokenState, which then overrides every account's
 * error.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package unnamed

import android.util.Log
import io.sentry.kotlin.multiplatform.Sentry
import io.sentry.kotlin.multiplatform.protocol.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Clock
import org.koin.dsl.bind
import org.koin.dsl.module
import java.util.concurrent.CancellationException

class AccountsController(
    private val repository: ClientApi,
    private val accountsStore: SessionStore,
    private val remoteSource: AccountApiClient,
    private val environment: EnvironmentConfig,
    private val tokenProvider: DeviceKeyController
) : AccountStore {

    private val migrationJob: Job

    companion object {
        val accountsModule = module {
            // Koin keeps one instance per container and also exposes it as AccountStore, so both
            // lookups return the same object; each get() resolves a constructor parameter by type.
            single { AccountsController(get(), get(), get(), get(), get()) } bind AccountStore::class
        }
    }

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel this scope or the other
     * collectors launched in it.
     */
    override val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The SDK's accounts as of the last publishState; this stays empty until the status flow has
     * reported true.
     */
    private val accountsList: MutableStateFlow<List<AccountInfo>> =
        MutableStateFlow(emptyList())

    /**
     * Maps an account name to its registered authenticators; accounts without any are absent, so
     * the lookup below falls back to an empty list.
     */
    private val accountGroups: MutableStateFlow<Map<String, List<AuthMethod>>> =
        MutableStateFlow(emptyMap())

    private val accountCapabilities: MutableStateFlow<Map<String, List<String>>> =
        MutableStateFlow(emptyMap())

    /**
     * Set to true once after the first publishState and never reset.
     */
    private val isLoaded = MutableStateFlow(false)

    // First time each account name was seen, kept stable across recombinations.
    private val createdTimes = mutableMapOf<String, Long>()


    override val accounts: StateFlow<List<Account>>

    /**
     * Holds the last failure per account name; a successful loadAccountInfo removes that account's
     * entry, and clear empties the map.
     */
    private val errorState: MutableStateFlow<Map<String, AuthException>> =
        MutableStateFlow(mapOf())
    /**
     * The last token failure; while it is non-null it replaces every account's own error in the
     * combined list.
     */
    private val accessTokenState: MutableStateFlow<AuthException?> =
        MutableStateFlow(null)

    val isLoadedFlow: StateFlow<Boolean>

    override val accountsFlow: StateFlow<Boolean> get() = isLoadedFlow

    /**
     * The errors of earlier loads and token requests are dropped (the next load sets them anew), and
     * the SDK's accounts are read again, since the flow that just ended may have added or removed one.
     */
    override suspend fun clear() {
        errorState.value = emptyMap()
        accessTokenState.value = null
        // When the SDK is not ready yet, the init job publishes later, so nothing is read here.
        if (repository.statusFlow.value) publishState()
    }

    init {
        // Migration starts once the status flow reports true.
        migrationJob = scope.launch {
            // Suspends until the first true value, or returns at once if it is already true;
            // accountsList is filled before isLoaded turns true.
            repository.statusFlow.first { it }
            publishState()
            isLoaded.value = true
            migrateLocalAccounts()
        }
        // The typed combine overloads take at most five flows, so the two error flows are paired
        // into one sixth input.
        accounts = combine(
            accountsStore.localAccounts,
            accountsList,
            accountGroups,
            accountCapabilities,
            combine(errorState, accessTokenState) { map, error -> Pair(map, error) }
        ) { accountInfoCache, accountsInfo, groups, capabilities, (map, error) ->
            val all = (accountsInfo.map { it.name } + accountInfoCache.map { it.id })
                .toSet()

            // Names are the union of SDK and cached accounts. Example: SDK has a and b, the cache
            // has b and c, so three accounts result, and c is unverified, has no scope and counts
            // as current environment.
            all.map { name ->
                val cacheInfo = accountInfoCache.find { it.id == name }
                val remoteInfo = accountsInfo.find { it.name == name }
                // The environment comes from the host of the dispatch URL; it is null for
                // cache-only accounts.
                val scope = remoteInfo
                    ?.dispatch
                    ?.let { Environment.fromHost(parseUrl(it.host).host) }

                // A token failure hides the account's own error, because no request can run
                // without a token.
                val sessionError = error ?: map[name]

                // createdAt is the time of the first combine that saw the name, kept only in
                // memory; an SDK account counts as current environment only when its scope equals
                // the configured one.
                Account(
                    name = name,
                    label = null, // the device keeps no label of its own
                    methods = groups[name].orEmpty(),
                    capabilities = capabilities[name].orEmpty(),
                    email = cacheInfo?.details?.email,
                    firstName = cacheInfo?.details?.givenName,
                    lastName = cacheInfo?.details?.familyName,
                    isVerified = remoteInfo != null,
                    isPinBlocked = cacheInfo?.status?.isPinBlocked ?: false,
                    dateOfBirth = cacheInfo?.details?.dateOfBirth,
                    gender = cacheInfo?.details?.gender,
                    nationality = cacheInfo?.details?.nationality,
                    correspondenceLanguage = cacheInfo?.details?.correspondenceLanguage,
                    socialSecurityNumber = cacheInfo?.details?.svnr,
                    mobilePhone = cacheInfo?.details?.mobilePhone,
                    street = cacheInfo?.details?.street,
                    streetNr = cacheInfo?.details?.streetNr,
                    zip = cacheInfo?.details?.zip,
                    city = cacheInfo?.details?.city,
                    country = cacheInfo?.details?.country,
                    hasMilitaryId = cacheInfo?.details?.hasMilitaryId ?: false,
                    militarySectorId = cacheInfo?.details?.militarySectorId,
                    isInRecovery = cacheInfo?.details?.isInRecovery ?: false,
                    accountLevel = cacheInfo?.details?.accountLevel,
                    createdAt = createdTimes.getOrPut(name) { Clock.System.now().toEpochMilliseconds() },
                    isCurrentEnvironment = remoteInfo == null || scope == environment.environment,
                    scope = scope,
                    accountError = sessionError
                )
            }.toReadOnlyList()
        }.stateIn(scope, SharingStarted.Eagerly, listOf())

        // Local account changes re-run this, but only loaded is emitted, and a StateFlow passes on
        // a value only when it differs from the last.
        isLoadedFlow = combine(accountsStore.localAccounts, isLoaded) { _, loaded ->
            loaded
        }.stateIn(scope, SharingStarted.Eagerly, false)

        // Reloads the account info whenever the list changes or the remote source signals a refresh.
        scope.launch {
            // onStart lets combine emit before the remote source's first signal, since combine
            // waits for a value from each input; the loads run one after another in this
            // collector.
            combine(
                accountsList,
                remoteSource.state.onStart { emit(Unit) }
            ) { list, _ ->
                list
            }.collect {
                loadAccountsInfo(it)
            }
        }
    }

    suspend fun requestAccount(
        scopes: ScopeProvider,
        account: Account,
        action: AccountAction?
    ): AccessToken? {
        val level = account.accountLevel
        // With no action the account opens externally with no target action; manage actions always
        // open in the app.
        val target = when (action) {
            null -> ActionTarget(null, OpenMode.EXTERNAL)
            AccountAction.MANAGE_ACCOUNT, AccountAction.MANAGE_SECURITY ->
                ActionTarget(action, OpenMode.IN_APP)
            AccountAction.VIEW_PERSONAL_DETAILS, AccountAction.EDIT_PERSONAL_DETAILS ->
                // Above level 100 the personal details are only shown externally.
                if ((level ?: 100L) > 100L) {
                    ActionTarget(AccountAction.VIEW_PERSONAL_DETAILS, OpenMode.EXTERNAL)
                } else {
                    ActionTarget(action, OpenMode.IN_APP)
                }
        }
        val result = try {
            // All scopes are sent as one string joined by semicolons.
            val scope = scopes.all().joinToString("; ")
            val host = when (environment.environment) {
                Environment.INTEGRATION -> "int.service.example"
                Environment.DEV -> "dev.service.example"
                Environment.PRIVATE -> "internal.service.example"
                Environment.PROD -> "prod.service.example"
                Environment.EPR_LAB -> "test.service.example"
                Environment.PARTNER_PROD -> "partner.service.example"
            }
            // The callback encodes the environment's host together with the account name.
            val callback = Base64Util.encode(host, account.name)
            // A missing token returns null at once without an account error, since
            // fetchAccessToken already set accessTokenState.
            val token = AccessTokenResponse(fetchAccessToken() ?: return null, 0L)
            val id = remoteSource.fetchAgovMe(account.name, callback, token, scope)
                .getOrThrow()
                .technicalId

            AccessToken(id, target.mode)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // The failure is stored for this account only and shows in its accountError unless a
            // token error overrides it.
            errorState.update {
                it + (account.name to exception.toAuthException(ErrorType.Other))
            }
            null
        }

        return result
    }


    /**
     * A token that is not linked is still returned and only logged; success clears the token error
     * for every account.
     */
    suspend fun fetchAccessToken(): String? {
        return try {
            val authToken = tokenProvider.authenticate()

            if (!authToken.linked) {
                Log.w("ACCOUNTS-CONTROLLER", "Access Token is not linked")
            }
            accessTokenState.value = null

            authToken.token
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            accessTokenState.value = exception.toAuthException(ErrorType.Other)

            Log.e("ACCOUNTS-CONTROLLER", "Failed to get access token: $exception")
            null
        }
    }

    private fun hasAccount(name: String): Boolean {
        // Checks the combined list, so cache-only accounts count too; the value can lag behind the
        // latest publishState.
        return accounts.value.any {
            it.name == name
        }
    }

    private suspend fun loadAccountInfo(name: String, token: String) {
        try {
            Log.d("ACCOUNTS-CONTROLLER", "Loading account info for $name")
            val accountInfo = remoteSource.fetchAccountInformation(name, token).getOrThrow()

            // If the account vanished during the request, the details are not stored, so the cache
            // does not bring it back as a cache-only account.
            if (!hasAccount(name)) {
                return
            }
            accountsStore.accountInfoDao.storeAccountInfo(name, accountInfo)

            // Success clears only this account's error.
            errorState.update {
                it.filterKeys { key -> key != name }
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Log.e("ACCOUNTS-CONTROLLER", "Failed to get account info: $exception")
            errorState.update {
                it + (name to exception.toAuthException(ErrorType.Other))
            }
        }
    }

    private suspend fun loadAccountsInfo(
        accountsInfo: List<AccountInfo>
    ) {
        // A fresh token is fetched per account; when it fails, that account is skipped and the
        // failure sits in accessTokenState.
        accountsInfo.forEach { info ->
            fetchAccessToken()
                ?.let { accessToken ->
                    loadAccountInfo(info.name, accessToken)
                }
        }
    }

    private suspend fun migrateLocalAccounts() {
        try {
            // The migration gets this controller; its failures are only logged, and loading was
            // already marked done.
            accountsStore.accountInfoDao.migrate(AccountMigration(this))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Log.e("ACCOUNTS-CONTROLLER", "Failed to migrate the local accounts: $exception")
        }
    }

    suspend fun refreshAccount(name: String) {
        // Without a token nothing is loaded, and the error stays in accessTokenState.
        val token = fetchAccessToken() ?: return
        loadAccountInfo(name, token)
    }

    private fun publishState() {
        val id = repository.deviceId

        // The Sentry user is set only when the SDK has a device id.
        if (id != null) {
            Sentry.configureScope { sentryScope ->
                sentryScope.user = User(id = id)
            }
        }

        accountsList.value = repository.accounts
        // Pairs each account with each authenticator and groups them by name; with a holding
        // password and PIN and b holding none, the result is only a to both.
        accountGroups.value = repository.accounts
            .flatMap { account -> repository.registeredAuthenticators(account.name).map { Pair(account.name, it) } }
            .groupBy({ it.first }, { it.second })
        accountCapabilities.value = repository.getDispatchKeyIds()
    }

    /**
     * Partial removal deregisters each method; any failure, on either path, falls back to deleting
     * all local authentication, and if that throws too, finally still runs.
     */
    override suspend fun unlinkAccount(account: Account, completeRemoval: Boolean) {
        try {
            if (completeRemoval) {
                repository.deleteLocalAuthentication(account.name)
            } else {
                repository.registeredAuthenticators(account.name)
                    .forEach {
                        repository.deregister(account.name, it.type)
                    }
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Throwable) {
            // Removing single methods failed, so everything is removed instead.
            repository.deleteLocalAuthentication(account.name)
        } finally {
            // Cached details are deleted only for partial removal, and the state is republished so
            // the list reflects the change.
            if (!completeRemoval) {
                accountsStore.accountInfoDao.deleteAccountInfo(account.name)
            }
            publishState()
        }
    }

    override suspend fun setPinEnabled(account: Account, enabled: Boolean) {
        // The PIN status is stored before the deregistration, so it is kept even when that call
        // throws.
        accountsStore.accountInfoDao.updatePinStatus(account.name, PinStatus(enabled))
        // When set, the PIN method is removed as well.
        if (enabled) {
            repository.deregister(account.name, AuthMethodType.Pin)
        }
        publishState()
    }

    suspend fun updateAccountInfo(name: String, email: String?) {
        // Blank input becomes null, so "  " clears the email and " a@b " becomes "a@b"; the local
        // copy is saved before the token request and kept if the remote call fails.
        val sanitizedEmail = email?.trim()?.takeIf { it.isNotEmpty() }
        accountsStore.accountInfoDao.updateEmail(name, sanitizedEmail)
        val token = fetchAccessToken() ?: return
        try {
            // A null email is sent as an empty string.
            val updated = remoteSource.postAccountInformation(name, token, sanitizedEmail ?: "", null)
                .getOrThrow()

            // Skipped for accounts removed during the request, as in loadAccountInfo.
            if (!hasAccount(name)) {
                return
            }
            accountsStore.accountInfoDao.storeAccountInfo(name, updated)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Log.e("ACCOUNTS-CONTROLLER", "Failed to updated account info: $exception")
            errorState.update {
                it + (name to exception.toAuthException(ErrorType.Other))
            }
        }
    }

}
