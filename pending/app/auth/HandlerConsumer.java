package app.auth;

import java.util.function.Consumer;

import unnamed.ResultHandler;

public final class HandlerConsumer implements Consumer{
    public final ResultHandler handler;
    public HandlerConsumer(
            ResultHandler handler){
        this.handler = handler;
    }
    @Override
    public final void accept(Object obj){
        KeyDescription.apply(this.handler, (Duration) obj);
    }
}
