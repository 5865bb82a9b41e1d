package app.auth;

/** The value class of AdapterFactory4 that ParamsBuilder builds: a name and a tag. */
final class ParamPair extends AbstractErrorInfo {
    ParamPair(String name, String tag) {
        super(name, tag);
    }
}
