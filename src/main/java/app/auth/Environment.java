package app.auth;

public abstract class Environment implements RequestArgument
{
    public static Object create(int i, Object... os)
    {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 8)
        {
            return null;
        }
        return new EnvironmentBuilder();
    }

    public static DeviceRequestBuilder getInstance()
    {
        return (DeviceRequestBuilder) create(246168);
    }

    public abstract Alias alias();

    public abstract String endpoint();

    public abstract String label();

    public abstract Object invoke(int i, Object... os);

    public abstract String region();
}
