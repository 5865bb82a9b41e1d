/*
 * Closed set of sources an intent can come from, two carrying an identifier.
 */
package unnamed

sealed interface IntentSource {
    data object Default : IntentSource

    data object DeepLink : IntentSource

    data class App2App(val authId: String) : IntentSource

    data class Account(val accountTechnicalId: String) : IntentSource
}
