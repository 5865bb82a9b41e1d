/*
 * Passes 256 and the random source to if4, keeping c.
 */
package unnamed;

import java.security.SecureRandom;

public final class ky4 extends if4 {

  public final qy4 c;

  public ky4(SecureRandom random, qy4 c) {

    super(256, random);

    this.c = c;
  }
}
