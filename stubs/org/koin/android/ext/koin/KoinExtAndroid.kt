// Stands in for io.insert-koin:koin-android (Android): androidContext registers the app's Context (and
// Application) in Koin.
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.dsl.bind
import org.koin.dsl.module

fun KoinApplication.androidContext(androidContext: Context): KoinApplication {
    koin.loadModules(listOf(module {
        if (androidContext is Application) {
            single { androidContext } bind Context::class
        } else {
            single { androidContext }
        }
    }))
    return this
}

fun org.koin.core.scope.Scope.androidContext(): Context = get()

fun org.koin.core.scope.Scope.androidApplication(): Application = get()
