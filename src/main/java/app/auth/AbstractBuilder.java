/*
 * Supplies HTTP client builders set up with the currently supported factor list. Each call goes
 * through one keyed branch that makes a fresh builder, installs the factors and returns it.
 */
package app.auth;

import java.util.List;

import unnamed.HttpClient;
import unnamed.ListCopies;

abstract class AbstractBuilder implements CallbackBuilderFactory {
  public AbstractBuilder() {}

  private Object prepareBuilder(int key, Object... args) {
    // Only a remainder of 2833 builds anything, and any other key returns null. The factor list is
    // fetched anew on each call, so builders made at different times can carry different factors.
    int segment = key % (KeySalt.value() ^ 0x512bda34);
    if (segment != 2833) {
      return null;
    }
    HttpClient.Builder builder = new HttpClient.Builder();
    List list = FactorFactory.supportedFactors();
    // Null check on the factor list.
    list.getClass();
    // When the supported list differs from what the builder already holds, its cached factors are
    // dropped before the new list is installed.
    if (!list.equals(builder.factors)) {
      builder.cachedFactors = null;
    }
    builder.factors = ListCopies.copyOf(list);
    return builder;
  }

  @Override
  public HttpClient.Builder createBuilder() {
    return (HttpClient.Builder) prepareBuilder(153425, new Object[0]);
  }

  public Object dispatch(int key, Object... args) {
    return prepareBuilder(key, args);
  }
}
