package unnamed

import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class RemoteConfigRepository(
    val dataStore: kx1<zf6>,
    val appInfo: AppInfo,
    val apiClient: ApiClient,
    val json: ba4
) {
    companion object {
        val remoteConfigCacheKey = zf6.a<String>("REMOTE_CONFIG_CACHE")
        val shownMessagesKey = zf6.a<String>("SHOWN_MESSAGES_LIST")
        /**
         * Cached configs older than this are fetched again.
         */
        val cacheDuration: nk2 = rk2.d(12, tk2.HOURS)

        // Registers the repository as a singleton built from the scope's dependencies
        val dependencyModule: r75 = r75(0).also { module ->
            w.b(
                cc0(
                    vf7.e,
                    RemoteConfigRepository::class,
                    { scope: of7, _: l26 ->
                        RemoteConfigRepository(
                            scope.a(kx1::class, null, null) as kx1<zf6>,
                            scope.a(AppInfo::class, null, null) as AppInfo,
                            scope.a(ApiClient::class, null, null) as ApiClient,
                            scope.a(ba4::class, null, null) as ba4
                        )
                    },
                    jg4.Singleton
                ),
                module
            )
        }
    }

    suspend fun fetchRemoteConfig(
        appVersion: String,
        platform: String,
        osVersion: String?,
        buildNr: String?,
        forceMessageId: String?,
    ): ApiResult<RemoteConfig> {
        // These are declared outside the try so the failure path can still report the trace id and
        // the raw body if they were read before the exception.
        var traceId: String? = null
        var bodyText: String? = null
        val error: Exception = try {
            val client = apiClient.httpClient
            val request = bt3()
            request.c(ls3.b)
            h39.b(request.a, "/accessapp/api/v1/config")
            sj4.c(request, "appversion", appVersion)
            sj4.c(request, "platform", platform)
            if (osVersion != null) sj4.c(request, "osversion", osVersion)
            if (buildNr != null) sj4.c(request, "buildnr", buildNr)
            if (forceMessageId != null) sj4.a(request, "Force-Message-Id", forceMessageId)
            request.c.e("Accept", bl1.a.a.toString())
            val response = cu3(request, client).b()

            // The response header wins over the trace id in the error body. A blank body trace id
            // is passed on as null.
            traceId = response.headers.e("trID")
            // The body is kept as text so it can be tried as a ServerError after a failure.
            bodyText = t81.a(response, r01.b)

            if (!eu3.b(response.d())) {
                // If building the KType fails, null is passed on rather than aborting the request.
                val errorType: KType? = try {
                    typeOf<ApiErrorModel>()
                } catch (e: Throwable) {
                    null
                }
                val errorResponse = response.i0().a(u09(ApiErrorModel::class, errorType)) as ApiErrorModel
                // This returns from inside the try. If the error body cannot be decoded as
                // ApiErrorModel, the exception goes to the generic failure handling below instead.
                return ApiResult.Error.Api(
                    errorResponse,
                    traceId ?: errorResponse.traceId.takeIf { it.isNotBlank() }
                )
            }

            val configType: KType? = try {
                typeOf<RemoteConfig>()
            } catch (e: Throwable) {
                null
            }
            return ApiResult.Success(response.i0().a(u09(RemoteConfig::class, configType)) as RemoteConfig)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }

        // A body that parses as a server error with content takes precedence over the exception
        var serverError: ServerError? = null
        if (bodyText != null) {
            val parsed = runCatching { wj5.a.b(ServerError.serializer(), bodyText) }.getOrNull()
            // A body that parses but has neither code nor message does not count as a server
            // error, so the exception decides the result.
            if (parsed != null && (parsed.code != null || parsed.message != null)) {
                serverError = parsed
            }
        }
        // The enabled state is read only on the failure path, and NetworkIssue uses it to classify
        // the exception.
        val enabled = apiClient.options.current().enabledState.value
        if (serverError == null) {
            val issue = NetworkIssue.fromException(error, enabled)
            return if (issue != null) {
                ApiResult.NetworkFailure(issue)
            } else {
                // This is reached when the exception is not recognised as a network issue. The raw
                // body and the trace id are kept for diagnosis.
                ApiResult.Error.Unexpected(bodyText, error, traceId)
            }
        }
        return ApiResult.Error.Server(serverError, traceId)
    }

    /**
     * Null parts are left out rather than written as "null". For example, "2.1.0", "45", "14",
     * "android" and no force id give "2.1.0-45-14-android". Adding "m7" gives
     * "2.1.0-45-14-android-m7".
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

    suspend fun getCachedRemoteConfig(): CachedValue<RemoteConfig>? {
        val data = sp5.d(dataStore.p())
        val cachedJson = data.b(remoteConfigCacheKey)
        // A missing, corrupt or no longer decodable cache entry yields null, so getRemoteConfig
        // fetches again.
        return try {
            cachedJson?.let { json.b(CachedValue.serializer(RemoteConfig.serializer()), it) }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun saveCachedConfig(cachedValue: CachedValue<RemoteConfig>) {
        pi4.b(dataStore) { mutablePrefs ->
            mutablePrefs[remoteConfigCacheKey] =
                json.encodeToString(CachedValue.serializer(RemoteConfig.serializer()), cachedValue)
        }
    }

    suspend fun getRemoteConfig(
        forceRefresh: Boolean,
        forceMessageId: String?
    ): RemoteConfig {

        val cachedConfig = getCachedRemoteConfig()

        // The cache is fresh while less than cacheDuration has passed since it was stored
        val isCacheValid = (cachedConfig != null) && run {
            val now = k54.a.a()
            val savedAt = cachedConfig.timestamp
            nk2.f(
                nk2.j(
                    rk2.e(now.c - savedAt.c, tk2.SECONDS),
                    rk2.d(now.d - savedAt.d, tk2.NANOSECONDS)
                ),
                cacheDuration
            ) <= 0
        }

        // A stored value is reused only if its key matches the current app version, build, OS,
        // platform and forceMessageId. Any change there causes a new fetch.
        if (!forceRefresh && cachedConfig != null &&
            cachedConfig.cacheKey == buildCacheKey(forceMessageId) &&
            isCacheValid
        ) {
            return cachedConfig.value
        }

        val remoteConfig = fetchRemoteConfig(
            appVersion = appInfo.appVersion(),
            platform = appInfo.platform(),
            osVersion = appInfo.osVersion(),
            buildNr = appInfo.buildNumber(),
            forceMessageId
        )

        // If this throws, nothing is saved, and the older cached value is not returned as a
        // fallback.
        val config = remoteConfig.getOrThrow()

        // The timestamp is taken after the fetch, so the 12-hour window starts when the config was
        // received. The key uses the same forceMessageId as the lookup so the next matching call
        // can hit.
        val remoteConfigToSave = CachedValue(
            timestamp = k54.a.a(),
            cacheKey = buildCacheKey(forceMessageId),
            value = config
        )
        saveCachedConfig(remoteConfigToSave)

        return config
    }

    /**
     * The FAQ is parsed from the embedded JSON on every call and keyed by language code ("de",
     * "fr", "it", "en"). A parse failure returns null instead of throwing.
     */
    fun getFaqContent(): Map<String, FaqContent>? {
        return try {
            val faqContent = json.b(
                hr4(fd8.a, FaqContent.serializer()),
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

    suspend fun isMessageShown(msgId: String): Boolean {
        // If no list was ever stored, this answers false without parsing.
        val shownMessagesJson = sp5.d(dataStore.p()).b(shownMessagesKey) ?: return false
        // An unreadable stored list is treated as if no message was shown.
        return try {
            val listSer = cu(fd8.a)
            val list = json.b(listSer, shownMessagesJson)
            list.contains(msgId)
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun markMessageShown(msgId: String) {
        pi4.b(dataStore) { prefs ->
            val shownMessagesJson = prefs.b(shownMessagesKey)
            // An unreadable stored list is discarded, so ids marked earlier are lost and the new
            // list holds only msgId.
            val current = try {
                if (shownMessagesJson != null) {
                    val listSer = cu(fd8.a)
                    json.b(listSer, shownMessagesJson)
                } else emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            // Ids are kept in first-marked order, and marking the same id again leaves the list
            // unchanged.
            val updated = if (!current.contains(msgId)) current + msgId else current
            prefs[shownMessagesKey] = json.encodeToString(cu(fd8.a), updated)
        }
    }

    /**
     * Shown messages are cleared together with the config, so earlier messages can be shown again.
     */
    suspend fun clearCache() {
        pi4.b(dataStore) { mutablePrefs ->
            mutablePrefs.remove(remoteConfigCacheKey)
            mutablePrefs.remove(shownMessagesKey)
        }
    }
}
