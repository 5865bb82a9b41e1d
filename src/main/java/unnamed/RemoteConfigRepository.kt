/*
 * Supplies the app's remote configuration by fetching it over HTTP and caching it in a Preferences
 * DataStore, stored with a timestamp and a key built from app and device details. getRemoteConfig
 * is the entry point: it returns the cached value while that value is fresh and matches the
 * current key, and otherwise calls fetchRemoteConfig and stores the new value. fetchRemoteConfig
 * turns the HTTP outcome into an ApiResult. The same DataStore also holds a JSON list of message
 * ids marked as shown, and clearCache drops both entries. Localized FAQ text is decoded from an
 * embedded JSON literal rather than fetched.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.module
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Koin builds this with four dependencies resolved by type. All persistent state lives in the
 * DataStore, so an instance holds nothing between calls beyond its constructor arguments.
 */
@OptIn(ExperimentalTime::class)
class RemoteConfigRepository(
    val dataStore: DataStore<Preferences>,
    val appInfo: AppInfo,
    val apiClient: ClientEnvironment,
    val json: Json
) {
    /**
     * Each preference key names a single string entry: the config cache holds one serialized
     * CachedValue, and the shown-messages entry holds one JSON array of ids.
     */
    companion object {
        val remoteConfigCacheKey = stringPreferencesKey("REMOTE_CONFIG_CACHE")
        val shownMessagesKey = stringPreferencesKey("SHOWN_MESSAGES_LIST")
        /**
         * Age limit for a cached config: an entry stored 11 hours ago is served and one stored 13
         * hours ago is refetched. Exactly 12 hours still counts as fresh because the check uses
         * <=.
         */
        val cacheDuration: Duration = 12.toDuration(DurationUnit.HOURS)

        // Registers the repository as a singleton built from the scope's dependencies
        val dependencyModule: Module = module {
            single { RemoteConfigRepository(get(), get(), get(), get()) }
        }
    }

    /**
     * Issues a GET for the config and maps the outcome to one ApiResult. A 2xx body gives Success,
     * and a non-2xx body that decodes as ApiErrorModel gives Failure.Api. After any exception the
     * result is Failure.Server, ConnectionFailure or Failure.Unexpected. Null optional arguments
     * are left out of the query and headers rather than sent empty.
     */
    suspend fun fetchRemoteConfig(
        appVersion: String,
        platform: String,
        osVersion: String?,
        buildNr: String?,
        forceMessageId: String?,
    ): ApiResult<RemoteConfig> {
        // Declared outside the try so the failure path below can use whatever the response
        // supplied before an exception was thrown, such as a body that later failed to decode.
        var traceId: String? = null
        var bodyText: String? = null
        // The try either returns a result directly or yields the caught exception as its value,
        // which the code after it classifies.
        val error: Exception = try {
            val client = apiClient.httpClient
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Get
            request.url.encodedPath = "/accessapp/api/v1/config"
            request.parameter("appversion", appVersion)
            request.parameter("platform", platform)
            if (osVersion != null) request.parameter("osversion", osVersion)
            if (buildNr != null) request.parameter("buildnr", buildNr)
            // The forced message id travels as a request header, not as a query parameter.
            if (forceMessageId != null) request.header("Force-Message-Id", forceMessageId)
            request.headers.append("Accept", ContentType.Application.Json.toString())
            val response = HttpStatement(request, client).execute()

            traceId = response.headers["trID"]
            // The body text is captured before any decoding, so the server-error parse and the
            // Unexpected result can still use it if decoding throws.
            bodyText = response.bodyAsText(Charsets.UTF_8)

            // Any status outside 2xx is decoded as ApiErrorModel; if that decode throws, control
            // falls to the exception path below.
            if (!response.status.isSuccess()) {
                // typeOf is wrapped so that a reflection failure only drops the KType, and the
                // TypeInfo then carries just the class.
                val errorType: KType? = try {
                    typeOf<ApiErrorModel>()
                } catch (e: Throwable) {
                    null
                }
                val errorResponse = response.call.body(TypeInfo(ApiErrorModel::class, errorType)) as ApiErrorModel
                // The header trace id wins; the id inside the error body is used only when the
                // header is absent and that id is not blank.
                return ApiResult.Failure.Api(
                    errorResponse,
                    traceId ?: errorResponse.traceId.takeIf { it.isNotBlank() }
                )
            }

            // Same reflection guard as for the error type; a body that does not decode as
            // RemoteConfig throws and is classified below.
            val configType: KType? = try {
                typeOf<RemoteConfig>()
            } catch (e: Throwable) {
                null
            }
            return ApiResult.Success(response.call.body(TypeInfo(RemoteConfig::class, configType)) as RemoteConfig)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }

        // A body that parses as a server error with content takes precedence over the exception
        var serverError: ServerErrorModel? = null
        if (bodyText != null) {
            // Decoded with the JsonConfig.json instance, not the injected json; any decoding
            // failure yields null instead of throwing.
            val parsed = runCatching { JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), bodyText) }.getOrNull()
            // A parsed model with both error and description null is not counted as a server
            // error.
            if (parsed != null && (parsed.error != null || parsed.description != null)) {
                serverError = parsed
            }
        }
        // The enabled state is read only on the failure path, and ConnectionError uses it to classify
        // the exception.
        val enabled = apiClient.settings.connectivity().isConnected.value
        if (serverError == null) {
            // Classification receives the exception and the current connectivity flag. When it
            // returns null, the raw body, the exception and the trace id are returned as
            // Unexpected instead.
            val issue = ConnectionError.fromException(error, enabled)
            return if (issue != null) {
                ApiResult.ConnectionFailure(issue)
            } else {
                ApiResult.Failure.Unexpected(bodyText, error, traceId)
            }
        }
        return ApiResult.Failure.Server(serverError, traceId)
    }

    /**
     * Joins the non-null parts with hyphens, so a null forceMessageId adds nothing. For example,
     * app version 2.1, build 45, OS 14, platform android and message id m7 give
     * 2.1-45-14-android-m7. A cached config is reused only when its stored key equals this value.
     */
    fun buildCacheKey(forceMessageId: String?): String {
        val key = listOfNotNull(
            appInfo.appVersion(),
            appInfo.buildNumber(),
            appInfo.osVersion(),
            appInfo.platform(),
            forceMessageId
        ).joinToString("-")
        return key
    }

    /**
     * Returns null both when nothing is stored and when the stored string fails to decode. An
     * undecodable entry therefore behaves like an empty cache and is overwritten by the next
     * fetch.
     */
    suspend fun getCachedRemoteConfig(): CachedValue<RemoteConfig>? {
        val data = dataStore.data.first()
        val cachedJson = data[remoteConfigCacheKey]
        return try {
            cachedJson?.let { json.decodeFromString(CachedValue.serializer(RemoteConfig.serializer()), it) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Overwrites the single cache entry, so only the config for the most recent key is kept.
     */
    suspend fun saveCachedConfig(cachedValue: CachedValue<RemoteConfig>) {
        dataStore.edit { mutablePrefs ->
            mutablePrefs[remoteConfigCacheKey] =
                json.encodeToString(CachedValue.serializer(RemoteConfig.serializer()), cachedValue)
        }
    }

    /**
     * forceRefresh skips the cache check but still stores the fetched result. A changed app
     * version, build, OS, platform or forced message id changes the key and forces a fetch, even
     * within the age limit.
     */
    suspend fun getRemoteConfig(
        forceRefresh: Boolean,
        forceMessageId: String?
    ): RemoteConfig {

        val cachedConfig = getCachedRemoteConfig()

        // The cache is fresh while less than cacheDuration has passed since it was stored
        val isCacheValid = (cachedConfig != null) && run {
            val now = Clock.System.now()
            val savedAt = cachedConfig.timestamp
            now - savedAt <= cacheDuration
        }

        if (!forceRefresh && cachedConfig != null &&
            cachedConfig.cacheKey == buildCacheKey(forceMessageId) &&
            isCacheValid
        ) {
            return cachedConfig.value
        }

        // The last argument is passed by position after the named ones, which relies on
        // forceMessageId being the fifth parameter.
        val remoteConfig = fetchRemoteConfig(
            appVersion = appInfo.appVersion(),
            platform = appInfo.platform(),
            osVersion = appInfo.osVersion(),
            buildNr = appInfo.buildNumber(),
            forceMessageId
        )

        // The cache is written only after getOrThrow returns a config; if it throws, nothing is
        // saved and the previous entry stays.
        val config = remoteConfig.getOrThrow()

        // The timestamp is taken after the response arrives, so the 12-hour window starts at save
        // time rather than at request time.
        val remoteConfigToSave = CachedValue(
            timestamp = Clock.System.now(),
            cacheKey = buildCacheKey(forceMessageId),
            value = config
        )
        saveCachedConfig(remoteConfigToSave)

        return config
    }

    /**
     * Decodes the embedded JSON into a map from language code (de, fr, it, en) to FaqContent, on
     * every call. Entries without a link carry null linkTitle and linkUrl. Any decoding failure
     * yields null rather than a partial map.
     */
    fun getFaqContent(): Map<String, FaqContent>? {
        return try {
            val faqContent = json.decodeFromString(
                MapSerializer(String.serializer(), FaqContent.serializer()),
                """
                    {
                      "de": {
                        "faqTitle": "Häufige Fragen zur Aveno App",
                        "faqEntries": [
                          {
                            "title": "Was ist Aveno und wofür wird die App verwendet?",
                            "text": "Aveno ist die offizielle App für die passwortlose Authentifizierung bei Schweizer Behörden und Unternehmen.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "Wie registriere ich mein Gerät für ein bestehendes Konto?",
                            "text": "Scannen Sie den QR-Code, den Sie von der Behörde erhalten haben, und folgen Sie den Anweisungen in der App.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "Was kann ich tun, wenn ich meine PIN vergessen habe oder gesperrt bin?",
                            "text": "Nutzen Sie Face ID oder Touch ID, um sich anzumelden und anschliessend eine neue PIN festzulegen.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "Weitere Fragen und Antworten im Online-Hilfe-Center",
                            "text": "Alle weiteren Fragen finden Sie in unserem Online-Hilfe-Center.",
                            "linkTitle": "Hilfe-Center öffnen",
                            "linkUrl": "https://help.example/index.php?c=faq"
                          }
                        ]
                      },
                      "fr": {
                        "faqTitle": "Questions fréquentes sur l'application Aveno",
                        "faqEntries": [
                          {
                            "title": "Qu'est-ce qu'Aveno et à quoi sert l'application?",
                            "text": "Aveno est l'application officielle pour l'authentification sans mot de passe auprès des autorités et entreprises suisses.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "Comment enregistrer mon appareil pour un compte existant?",
                            "text": "Scannez le code QR reçu de l'autorité concernée et suivez les instructions dans l'application.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "Que faire si j'ai oublié mon PIN ou si mon compte est bloqué?",
                            "text": "Utilisez Face ID ou Touch ID pour vous connecter, puis définissez un nouveau PIN.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "D'autres questions et réponses dans le centre d'aide en ligne",
                            "text": "Toutes les autres questions se trouvent dans notre centre d'aide en ligne.",
                            "linkTitle": "Ouvrir le centre d'aide",
                            "linkUrl": "https://help.example/index.php?c=faq"
                          }
                        ]
                      },
                      "it": {
                        "faqTitle": "Domande frequenti sull'applicazione Aveno",
                        "faqEntries": [
                          {
                            "title": "Che cos'è Aveno e a cosa serve l'applicazione?",
                            "text": "Aveno è l'applicazione ufficiale per l'autenticazione senza password presso le autorità e le aziende svizzere.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "Come posso registrare il mio dispositivo per un account esistente?",
                            "text": "Scansioni il codice QR ricevuto dall'autorità e segua le istruzioni nell'applicazione.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "Cosa posso fare se ho dimenticato il PIN o il mio account è bloccato?",
                            "text": "Utilizzi Face ID o Touch ID per accedere, quindi imposti un nuovo PIN.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "Ulteriori domande e risposte nel centro assistenza online",
                            "text": "Tutte le altre domande si trovano nel nostro centro assistenza online.",
                            "linkTitle": "Aprire il centro assistenza",
                            "linkUrl": "https://help.example/index.php?c=faq"
                          }
                        ]
                      },
                      "en": {
                        "faqTitle": "Frequently asked questions about the Aveno app",
                        "faqEntries": [
                          {
                            "title": "What is Aveno and what is the app used for?",
                            "text": "Aveno is the official app for passwordless authentication with Swiss authorities and companies.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "How do I register my device for an existing account?",
                            "text": "Scan the QR code provided by the authority and follow the instructions in the app.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "What can I do if I have forgotten my PIN or my account is blocked?",
                            "text": "Use Face ID or Touch ID to sign in and then set a new PIN.",
                            "linkTitle": null,
                            "linkUrl": null
                          },
                          {
                            "title": "More questions and answers in the online help center",
                            "text": "All further questions can be found in our online help center.",
                            "linkTitle": "Open help center",
                            "linkUrl": "https://help.example/index.php?c=faq"
                          }
                        ]
                      }
                    }
                """.trimIndent()
            )
            faqContent
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * A missing entry and one that does not decode as a string list both report the message as not
     * shown.
     */
    suspend fun isMessageShown(msgId: String): Boolean {
        val shownMessagesJson = dataStore.data.first()[shownMessagesKey] ?: return false
        return try {
            val listSer = ListSerializer(String.serializer())
            val list = json.decodeFromString(listSer, shownMessagesJson)
            list.contains(msgId)
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun markMessageShown(msgId: String) {
        dataStore.edit { prefs ->
            val shownMessagesJson = prefs[shownMessagesKey]
            // Reading and writing inside one edit block keeps the read-modify-write within a
            // single DataStore transaction, so concurrent marks are applied one after another. A
            // stored value that fails to decode is replaced by a list holding only msgId.
            val current = try {
                if (shownMessagesJson != null) {
                    val listSer = ListSerializer(String.serializer())
                    json.decodeFromString(listSer, shownMessagesJson)
                } else emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            // Ids stay unique: with [a] stored, marking b gives [a, b], and marking a again leaves
            // [a] unchanged, though the entry is still rewritten.
            val updated = if (!current.contains(msgId)) current + msgId else current
            prefs[shownMessagesKey] = json.encodeToString(ListSerializer(String.serializer()), updated)
        }
    }

    /**
     * Removes both the config cache and the shown-message list in one edit. Afterwards
     * getRemoteConfig fetches again, and isMessageShown returns false for every id.
     */
    suspend fun clearCache() {
        dataStore.edit { mutablePrefs ->
            mutablePrefs.remove(remoteConfigCacheKey)
            mutablePrefs.remove(shownMessagesKey)
        }
    }
}
