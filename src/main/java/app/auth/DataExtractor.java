/*
 * A Function that casts its input to DerNode and returns its getData result.
 */
package app.auth;

import java.util.function.Function;

public final class DataExtractor implements Function { @Override public final Object apply(Object node) { return ((DerNode)node).getData(); } }
