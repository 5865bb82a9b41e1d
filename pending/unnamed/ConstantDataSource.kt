/*
 * A StateSource that never reports empty and always returns the SourceState it was built with.
 */
package unnamed

class ConstantDataSource(state: SourceState) : StateSource {
    private val state: SourceState

    init {
        this.state = state
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun getState(): SourceState {
        return state
    }
}
