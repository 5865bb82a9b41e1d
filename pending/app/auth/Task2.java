package app.auth;

import java.util.function.Consumer;

public final class Task2 implements Runnable {
	private Object handle(int code, Object... args) {
		if (code % (DispatchSeed.seed() ^ 0x512bda34) != 2295) {
			return null;
		}
		CallbackRunner.$r8$lambda$_3KACyS22IiqhSgElnQli13pYq0(this.c, this.fui);
		return null;
	}
	@Override
	public final void run() {
		this.handle(190535);
	}
	public final Consumer c;
	public final FidoUafException fui;
	public Task2(Consumer c, FidoUafException fui) {
		this.c = c;
		this.fui = fui;
	}
	public Object dispatch(int code, Object... args) {
		return this.handle(code, args);
	}
}
