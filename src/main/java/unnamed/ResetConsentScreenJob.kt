/*
 * Resolves the lazy SessionStore when first invoked and resets consent on its store, passing
 * false.
 */
package unnamed

class ResetConsentScreenJob(
    private val screenProvider: Lazy<SessionStore>,
) {
    suspend operator fun invoke() {
        screenProvider.value.store.resetConsent(false)
    }
}
