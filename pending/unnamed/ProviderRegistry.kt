/*
 * Builds, once during object initialization, a provider list holding a single BundledProvider. Any
 * failure while creating it is rethrown as ServiceConfigurationError.
 */
package unnamed

import java.util.Arrays
import java.util.ServiceConfigurationError

object ProviderRegistry {

    @JvmField
    val providers: List<*>

    init {
        val classIterator: Iterator<ServiceProvider> =
            try {
                Arrays.asList<ServiceProvider>(
                    BundledProvider()
                ).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        providers = SequenceCollect.toList(SequenceSources.asSequence(classIterator))
    }

}
