package unnamed

import org.koin.dsl.bind
import org.koin.dsl.module

/** The id of an out-of-band authentication that the backend redeems. */
class RedeemRequest(private val id: String) {
    fun token(): String = id
}

/**
 * Reads a request's data at the backend: the data an out-of-band authentication carries is the id
 * that the backend redeems for the relying party's details (POST /oob/authentication/redeem).
 */
class RedeemCryptoHelper(private val redeemRepository: RedeemRepository) : CryptoHelper {

    override suspend fun decrypt(payload: EncryptedPayload): Result<AuthData>? {
        if (payload.data.isBlank()) return null
        return try {
            val details = redeemRepository.redeemAuthentication(RedeemRequest(payload.data)).getOrThrow()
            Result.success(AuthData(
                id = payload.data,
                entityId = details.entityId,
                rpName = details.rpName,
                message = details.message,
                rpIconUrl = details.entityId?.let { redeemRepository.buildAppIconUrl(it) },
            ))
        } catch (e: AuthException) {
            Result.failure(e)
        }
    }

    /** Session tokens are only read by the backend; the app holds no key for them. */
    override suspend fun decryptToken(token: String): String? = null

    companion object {
        val cryptoModule = module {
            single { RedeemCryptoHelper(get()) } bind CryptoHelper::class
        }
    }
}
