package app.auth;

import java.util.function.Consumer;

public final class CommentConsumer implements Consumer {

    public final ErrorBuilder3 commenter;

    public CommentConsumer(ErrorBuilder3 commenter) {
        this.commenter = commenter;
    }

    @Override
    public final void accept(Object value) {
        commenter.comment(((String) value));
    }
}
