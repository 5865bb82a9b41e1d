package unnamed

/**
 * The retry that an error screen offers; DEFAULT repeats the failed step.
 */
enum class RetryAction {
    DEFAULT,
}
