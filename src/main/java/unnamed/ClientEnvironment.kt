package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.module
import java.io.File

/**
 * What the backend clients share: the ktor client pointed at the backend, and the connectivity
 * state that tells their failures apart.
 */
class ClientEnvironment(
    @JvmField val httpClient: HttpClient,
    @JvmField val settings: ConnectivityProvider,
) {
    companion object {
        /**
         * The OkHttp engine with JSON bodies; every request goes to [baseUrl] with the app's
         * User-Agent. Non-2xx answers are returned, not thrown, so the clients can read their error
         * bodies.
         */
        @JvmStatic
        fun httpClient(baseUrl: String, userAgent: String): HttpClient = HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(JsonConfig.json)
            }
            defaultRequest {
                url("$baseUrl/")
                header(HttpHeaders.UserAgent, userAgent)
            }
        }

        /**
         * The backend client and what the repositories are built from: the client pointed at
         * [AGovConfig.baseUrl], the app's preferences DataStore in the files dir, the app facts and
         * the shared Json. The repositories' own modules sit next to them.
         */
        @JvmField
        val module: Module = module {
            single { ConnectivityProvider(get()) }
            single {
                val config = get<AGovConfig>()
                ClientEnvironment(httpClient(config.baseUrl, config.userAgent), get())
            }
            single<DataStore<Preferences>> {
                PreferenceDataStoreFactory.create { File(get<Context>().filesDir, "datastore/agov.preferences_pb") }
            }
            single { AppInfo(get()) }
            single<Json> { JsonConfig.json }
        }
    }
}
