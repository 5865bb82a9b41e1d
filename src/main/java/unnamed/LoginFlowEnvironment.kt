package unnamed

/**
 * The environment that AGovConfig picks its host by: the app's one environment enum.
 */
typealias LoginFlowEnvironment = Environment
