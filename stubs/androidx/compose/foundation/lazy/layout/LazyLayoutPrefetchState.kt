// Stands in for androidx.compose.foundation:foundation (Android), lazy layout: the prefetch state type (the
// stand-in LazyColumn composes every item, so nothing is prefetched).
package androidx.compose.foundation.lazy.layout

class LazyLayoutPrefetchState
