/*
 * Holds a Registrar whose registerType does nothing; schedule and invoke both go through handle,
 * which always returns null and never runs the passed Runnable.
 */
package app.auth;

class NoOpListener2 implements Registrar {
        public NoOpListener2() {}

        @Override
        public void registerType(final Class<? extends Executable> anno) {
        }

        @Override
        public void schedule(final Runnable runnable) {
            handle(156355, runnable);
        }

        public Object invoke(int code, Object... args) {
            return handle(code, args);
        }

        /**
         * Either way the result is null; when the remainder matches, args[0] must be castable to
         * Runnable or a ClassCastException is thrown.
         */
        private Object handle(int code, Object... args) {
            final Object result = null;
            if (code % (EntropySource.nextInt2() ^ 0x512bda34) != 2867) {
                return result;
            }
            Runnable runnable = 
                ((Runnable) args[(0)]);
            return null;
        }
}
