/*
 * Abstract fluent builder for request settings such as URL, proxy, cookie jar and completion and
 * error callbacks. Every setter returns the builder for chaining, and build turns the settings
 * into an AppConfig.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.RegistrationOptions;

public abstract class RequestBuilder  {
    
    public abstract RequestBuilder setTags(Set<ExecutionContext> tags);

    
    public abstract RequestBuilder setUrl(String url) ;

    
    public abstract RequestBuilder setDispatcher(EntrySource dispatcher);

    
    public abstract RequestBuilder setProxy(ApiRequest proxy);

    
    public abstract RequestBuilder setCookieJar(RegistrationOptions cookieJar);

    public abstract RequestBuilder setDoneListener(Runnable onDone);

    public abstract RequestBuilder errorConsumer(Consumer<ClientResponse> callback);

    
    public abstract AppConfig build();

    
    /**
     * Opcode entry point whose behaviour is left entirely to each subclass.
     */
    public abstract Object dispatch2(int __op, Object... __args);
}
