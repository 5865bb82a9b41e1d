package unnamed

import android.util.Log

/**
 * Logs a failed dimilar link before getOrThrow turns it into an exception.
 */
class SimilarAccountsResultHandler : (ApiResult<*>) -> Unit {
    override fun invoke(result: ApiResult<*>) {
        Log.e("ACCOUNT-API", "Request failed: $result")
    }
}
