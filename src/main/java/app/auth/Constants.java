/*
 * Holds one shared DataSupplier created at class load and a seed helper; the class cannot be
 * instantiated.
 */
package app.auth;

final class Constants {
  static final DataSupplier DEFAULT = new DataSupplier();

  private Constants() {}

    public static int seed() {
        return EntropySource.nextInt2();
    }
}
