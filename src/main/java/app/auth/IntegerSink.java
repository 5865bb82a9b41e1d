package app.auth;

import java.util.function.Consumer;

public final class IntegerSink implements Consumer {
	public final RequestBuilder25 requestBuilder25;
	public IntegerSink(RequestBuilder25 requestBuilder25) {
		this.requestBuilder25 = requestBuilder25;
	}
	@Override
	public final void accept(Object integer) {
		RequestBuilder25.setAttachmentStatic(requestBuilder25, (Integer) integer);
	}
}
