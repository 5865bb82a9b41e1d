/*
 * An interface with one method, getResult, returning an fa5.
 */
package unnamed;

public interface ResultSource<T> {
    fa5 getResult();
}
