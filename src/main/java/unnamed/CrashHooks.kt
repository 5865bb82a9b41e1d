package unnamed

import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryOptions

/** Sentry's before-breadcrumb step: breadcrumbs without a message are dropped. */
class CrashHooks : SentryOptions.BeforeBreadcrumbCallback {
    override fun execute(breadcrumb: Breadcrumb, hint: Hint): Breadcrumb? =
        breadcrumb.takeIf { it.message != null || it.data.isNotEmpty() }
}
