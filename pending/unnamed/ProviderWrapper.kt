/*
 * A provider that wraps its mapper source in a fresh ValueHolder on every get.
 */
package unnamed

class ProviderWrapper<T>(val delegate: TypeMapperSource<*>) : Provider<T> {

    override fun get(): ValueHolder<T> {
        return ValueHolder(delegate)
    }
}
