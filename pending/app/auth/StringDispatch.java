/*
 * Wraps one deferred call as a Runnable: when it runs, the captured consumer, text and handler are
 * passed to a static ResponseCallbackHandler method. run and dispatch both route through invoke.
 */
package app.auth;

import java.util.function.Consumer;

public final class StringDispatch implements Runnable
{
    public final Consumer consumer;
    public final String text;
    public final HttpResponse handler;
    
    public StringDispatch(final Consumer consumer, final String text, final HttpResponse handler) {
        this.consumer = consumer;
        this.text = text;
        this.handler = handler;
    }
    
    private Object invoke(final int n, final Object... array) {
        // The selector is reduced modulo a runtime value. Only remainder 2295 performs the call;
        // every other remainder returns null with no effect.
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 2295: {
                ResponseCallbackHandler.$r8$lambda$ejn10CP96E0N4k5T50I5av6cadA(this.consumer, this.text, this.handler);
                return null;
            }
        }
    }
    
    @Override
    public final void run() {
        this.invoke(262935, new Object[0]);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.invoke(n, array);
    }
}
