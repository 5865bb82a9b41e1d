/*
 * Types that implement this interface convert themselves into a DerNode through toTlv.
 */
package app.auth;

public interface TlvConvertible {
  DerNode toTlv();
}
