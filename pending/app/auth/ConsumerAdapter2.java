/*
 * Adapts an EventHandler to a raw Consumer by casting each accepted object to HandlerEvent before
 * handing it to the handler.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.EventHandler;
import unnamed.HandlerEvent;

public final class ConsumerAdapter2 implements Consumer {
	public final EventHandler handler;
	public ConsumerAdapter2(EventHandler v){this.handler = v;}
	@Override
	public final void accept(final Object o){this.handler.handle((HandlerEvent) o);}
}
