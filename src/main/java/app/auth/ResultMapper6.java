/*
 * Casts its input to DerNode and returns that node's data.
 */
package app.auth;

import java.util.function.Function;

public final class ResultMapper6 implements Function {
	@Override
	public final Object apply(Object obj) {
		return ((DerNode)obj).getData();
	}
}
