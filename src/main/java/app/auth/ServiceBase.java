/*
 * Abstract AppFailureBuilder whose invoke passes every code and argument straight to the
 * superclass.
 */
package app.auth;

public abstract class ServiceBase extends AppFailureBuilder {
  @Override
  public Object invoke(int invokeId, Object... args) {
    return super.invoke(invokeId, args);
  }
}
