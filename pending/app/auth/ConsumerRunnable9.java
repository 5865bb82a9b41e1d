/*
 * Runnable that, when run, hands its stored Consumer to the OobOperationsFetcher lambda method,
 * but only when dispatchCore's runtime-keyed remainder check for the fixed index 271623 matches.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable9 implements Runnable {
    public final Consumer consumer;

    @Override
    public void run(){
        dispatchCore(271623);
    }

    // the operation is picked by the index modulo a runtime key
    private Object dispatchCore(int i, Object ... args) {
       // Any remainder other than 2295 returns null without touching the consumer, and the
       // matching path also returns null.
       if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
           return null;
       }
       OobOperationsFetcher.$r8$lambda$F6W8kzqQ9kzhpoGdDjebXTjXeqI(this.consumer);
       return null;
    }

    public ConsumerRunnable9(Consumer consumer) {
        this.consumer = consumer;
    }

    public Object dispatch (int i, Object ... args){
        return dispatchCore(i, args);
    }


}
