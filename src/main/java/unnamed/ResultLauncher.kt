package unnamed

/** Starts an activity for a result registered under a key. */
abstract class ResultLauncher<I> {
    abstract fun launch(input: I)
}
