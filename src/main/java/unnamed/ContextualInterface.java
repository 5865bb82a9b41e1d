/*
 * Declares no members beyond those it inherits from m55.
 */
package unnamed;

public interface ContextualInterface extends m55
{
}
