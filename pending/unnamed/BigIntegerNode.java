/*
 * Wraps a fixed BigInteger value in a node that belongs to a graph.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerNode extends Node {
    public final BigInteger value;

    public BigIntegerNode(BigInteger value, Graph graph) {
        super(graph);
        this.value = value;
    }
}
