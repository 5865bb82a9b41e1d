package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationInput;

public final class BooleanCallback implements Consumer {
    public final String key;
    public final int count;
    public final String tag;
    public final HttpResponse model;
    public final RegistrationInput handler;
    public final Consumer sink;

    public BooleanCallback(String key, int count, String tag, HttpResponse model, RegistrationInput handler, Consumer sink) {
        this.key = key;
        this.count = count;
        this.tag = tag;
        this.model = model;
        this.handler = handler;
        this.sink = sink;
    }

    @Override
    public final void accept(Object arg) {
        HttpFailureCallback.$r8$lambda$ZiAWK30XgYGa23wAH7sUUtYbPMg(this.key, this.count, this.tag, this.model, this.handler, this.sink, (Boolean) arg);
    }
}
