package unnamed;

import com.google.gson.JsonParseException;

/**
 * A dispatch channel code that no DispatchChannel has.
 */
public class UnknownChannelException extends JsonParseException {
    public UnknownChannelException(String message) {
        super(message);
    }
}
