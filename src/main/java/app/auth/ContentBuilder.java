package app.auth;

import unnamed.Content;
import unnamed.RegistrationInput;

/** Builds an account (user name and server) through Credentials3's builder. */
public final class ContentBuilder {
    private AbstractPromptConfig builder = Credentials3.create();

    public static ContentBuilder create() {
        return new ContentBuilder();
    }

    public ContentBuilder withUsername(String username) {
        builder = builder.setDescription(username);
        return this;
    }

    public ContentBuilder withServer(RegistrationInput server) {
        builder = builder.setCryptoObject(server);
        return this;
    }

    public Content build() {
        return builder.getResult();
    }
}
