package app.auth;

public final class StartTask implements Runnable {

	public final DeregisterRequest request;
	public final String tag;
	public final EntrySource target;
	public final Runnable action;

	public StartTask(final DeregisterRequest request,
	                 final String tag,
	                 final EntrySource target,
	                 final Runnable action) {

		this.request = request;
		this.tag = tag;
		this.target = target;
		this.action = action;
	}

	@Override
	public void run() {
		DeregisterRequest.deregisterAuthenticatorsFor(request, tag, target, action);
	}
}
