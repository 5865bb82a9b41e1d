package app.auth;

/** Builder of a ConfigSpec (the options of a key and the algorithm and format it is made for). */
public abstract class RequestBuilder42 {
    public abstract RequestBuilder42 setEnableLogging(boolean enableLogging);

    public abstract RequestBuilder42 setStrict(boolean strict);

    public abstract RequestBuilder42 setCacheEnabled(boolean cacheEnabled);

    public abstract RequestBuilder42 setExecutor(Key2 executor);

    public abstract RequestBuilder42 setRetry(boolean retry);

    public abstract RequestBuilder42 setOffline(boolean offline);

    public abstract RequestBuilder42 setVerbose(boolean verbose);

    public abstract RequestBuilder42 setPolicy(Category policy);

    public abstract RequestBuilder42 setAudience(String audience);

    public abstract ConfigSpec build();

    public abstract Object invoke(int n, Object... args);
}
