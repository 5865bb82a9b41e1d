/*
 * Passes the given CipherEngine unchanged to the EngineWrapper base.
 */
package unnamed;

public final class ProtoWrapper extends EngineWrapper {
  public ProtoWrapper(CipherEngine proto) {
    super(proto);
  }
}
