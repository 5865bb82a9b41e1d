package unnamed

import android.util.Log

/**
 * Logs a failed account update before getOrThrow turns it into an exception.
 */
class AccountResultHandler : (ApiResult<*>) -> Unit {
    override fun invoke(result: ApiResult<*>) {
        Log.e("ACCOUNT-API", "Request failed: $result")
    }
}
