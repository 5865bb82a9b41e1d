package unnamed

/** Crashes the app on purpose, to check that crash reporting catches it. */
class TestCrashAction : () -> Unit {
    override fun invoke() {
        throw RuntimeException("Sentry test crash")
    }
}
