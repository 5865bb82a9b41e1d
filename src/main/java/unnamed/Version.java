package unnamed;

/** A version of the SDK: major.minor.patch and a build number, ordered by those four in turn. */
public interface Version extends Comparable<Object> {
    short major();

    short minor();

    long patch();

    long buildNumber();
}
