/*
 * Subclass of OperationResult, typed to AuthError2, whose selector-based get simply hands every
 * call to the parent.
 */
package app.auth;

public abstract class BaseResponseHandler extends OperationResult<AuthError2> {
   @Override
   public Object get(int selector, Object... args) {
      return super.get(selector, args);
   }
}
