package unnamed;

public final class ky0 extends j2 {

  public l2 c;

  public j2 d;

  public ky0(l2 c, gt1 d) {

    this.c = c;

    this.d = d;
  }

  /**
   * Returns the same instance for a ky0 and null for null. Otherwise it reads element 0 into c and
   * element 1 into d.
   */
  public static ky0 i(j2 obj) {

    if (obj instanceof ky0) {

      return (ky0) obj;
    }

    if (obj != null) {

      t2 elements = t2.w(obj);

      ky0 info = new ky0();

      info.c = l2.x(elements.x(0));

      info.d = y2.w(elements.x(1)).v();

      return info;
    }

    return null;
  }

  @Override
  public final q2 b() {

    return new kt1(c, new nt1(true, 0, d));
  }

  public ky0() {}
}
