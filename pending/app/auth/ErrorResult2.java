/*
 * Abstract error result with a description and an optional cause. create sends the exception
 * through dispatchStatic, whose selected case wraps it in an ErrorDetails5 that carries the
 * exception's message and the exception itself.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorInfo;

public abstract class ErrorResult2 implements ErrorInfo {

	@Override
	public abstract Optional cause();

	@Override
	public abstract String description();

    public static Object dispatchStatic(int opCode, Object... args) {
      int seed = opCode % (MathUtils.computeSeed() ^ 0x512BDA34);

      switch (seed) {
          case 2: {
            Throwable e = (Exception) args[0];
            return new ErrorDetails5(e.getMessage(), OptionalOf27.of(e));
          }

          default: {
              return null;
          }
      }
	}

	public static ErrorResult2 create(Exception cause) {
		return (ErrorResult2) dispatchStatic(165074, cause);
	}

}
