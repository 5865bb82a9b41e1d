package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.koin.core.module.Module
import org.koin.dsl.module
import kotlin.time.Duration.Companion.seconds

/**
 * The registration's bearer token is the device key's access token; the account it created is the
 * one that shows up in the accounts list once the SDK holds it.
 */
class AccountsRegistrationLinks(private val accounts: AccountsController) : RegistrationLinks {
    override suspend fun bearerToken(): String =
        accounts.fetchAccessToken()
            ?: throw AuthException.InternalException.InternalErrorException("No access token for the registration", null)

    override suspend fun account(technicalId: String): Account = withTimeout(ACCOUNT_TIMEOUT) {
        accounts.accounts.first { list -> list.any { it.id == technicalId } }.first { it.id == technicalId }
    }

    companion object {
        val ACCOUNT_TIMEOUT = 10.seconds

        @JvmField
        val module: Module = module {
            single<RegistrationLinks> { AccountsRegistrationLinks(get()) }
        }
    }
}
