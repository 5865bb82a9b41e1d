/*
 * Keeps a pf4 reference, with the byte array d left null.
 */
package unnamed;

public final class ky2 implements h11 {

  public final byte[] d;

  public final pf4 c;

  public ky2(pf4 c) {

    this.c = c;

    d = null;
  }
}
