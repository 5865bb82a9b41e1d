package app.auth;

public abstract class ParamBuilder {

    public abstract ParamBuilder withKey(String name);

    public abstract ParamBuilder withValue(String value);

    public abstract AdapterFactory4 build();

    public abstract Object invoke(int action, Object... params);
}
