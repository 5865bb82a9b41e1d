package app.auth;

/** A pattern accuracy descriptor of a verification method: its times and its retry count. */
public abstract class Settings2 {
    public abstract Long getStartTime();

    public abstract Integer getRetryCount();

    public abstract Long getEndTime();

    public abstract Object invoke(int selector, Object... args);
}
