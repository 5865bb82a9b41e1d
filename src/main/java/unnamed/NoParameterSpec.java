/*
 * An AlgorithmParameterSpec that carries no values and declares no members.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class NoParameterSpec implements AlgorithmParameterSpec {
}
