// Stands in for io.sentry:sentry-kotlin-multiplatform (its JVM artifact does not resolve here): the
// members the app calls, forwarded to the real Sentry core SDK (io.sentry:sentry).
package io.sentry.kotlin.multiplatform

import io.sentry.kotlin.multiplatform.protocol.User

object Sentry {
    fun configureScope(callback: (Scope) -> Unit) = io.sentry.Sentry.configureScope { callback(Scope(it)) }
}

class Scope internal constructor(private val scope: io.sentry.IScope) {
    var user: User?
        get() = scope.user?.let { User(id = it.id) }
        set(value) {
            scope.user = value?.let { user -> io.sentry.protocol.User().apply { id = user.id } }
        }
}

/** The KMP SDK's level maps one to one onto the core SDK's. */
typealias SentryLevel = io.sentry.SentryLevel
