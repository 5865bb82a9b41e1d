// Stands in for io.sentry:sentry-kotlin-multiplatform, protocol.User (see ../Sentry.kt).
package io.sentry.kotlin.multiplatform.protocol

data class User(var id: String? = null)
