/*
 * Abstract fluent builder in which withValue has a body here that routes through dispatch. The
 * only case in dispatch calls withLabel with the same string, so a subclass's withLabel serves
 * both calls; other remainders make withValue return null.
 */
package app.auth;

public abstract class ResourceBuilder {

  public abstract ResourceBuilder withName(String name);

  public ResourceBuilder withValue(String value) {
    return (ResourceBuilder) dispatch(69506, value);
  }

  public abstract ResourceBuilder withLabel(String label);

  public abstract IntegrityResponse getState();

  // Selects the member by id modulo a runtime key.
  private Object dispatch(int _fnId, Object... _args) {
    switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
      case 2: {
        return withLabel((String) _args[0]);
      }
    }
    return null;
  }

  public Object invoke(int _fnId, Object... _args) {
    return dispatch(_fnId, _args);
  }
}
