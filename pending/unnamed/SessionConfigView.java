/*
 * Declares no members of its own; it only extends sf1 under another name.
 */
package unnamed;

public interface SessionConfigView extends sf1 {

}
