package app.auth;

import java.util.List;

public abstract class ConfigBuilder5 {

	public abstract TypeAdapterHolder2 build();

	public abstract ConfigBuilder5 withPolicy(final ShortPairAdapter policy);

	public abstract ConfigBuilder5 withNames(final List<String> names);

	public abstract Object dispatch(int code, Object... args);
}
