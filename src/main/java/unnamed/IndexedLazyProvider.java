/*
 * Returns one of three values chosen by a fixed index: a fallback singleton, a shared instance, or
 * a route serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class IndexedLazyProvider implements Function0 {
    public final int index;

    // Lombok's @AllArgsConstructor, written out (annotation processing is off).
    public IndexedLazyProvider(int index) {
        this.index = index;
    }
    
    @Override
    public final Object invoke() {
        // Only 0 and 1 are special; any other index, negatives included, creates a new serializer
        // with no annotations on every call.
        switch(index) {
            case 0: {
                var source = SourceRegistry.defaultSource;
                return FallbackValue.INSTANCE;
            }
            case 1: {
                var shared = SharedHolder.shared;
                return SuperNetworks.shared;
            }
            default:
                return new SingletonSerializer<>("ch.zalvatix.access.navigation.screens.settings.SettingsScreens.PinChange.Route",
                        PinChangeRoute.INSTANCE, new Annotation[0]);
        }
    }
}
