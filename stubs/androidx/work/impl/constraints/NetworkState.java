// Stands in for androidx.work:work-runtime's androidx.work.impl.constraints.NetworkState
// (only used as a type argument by the callers).
package androidx.work.impl.constraints;

public final class NetworkState {
}
