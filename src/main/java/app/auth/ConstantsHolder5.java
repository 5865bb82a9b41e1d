package app.auth;

// Holds a shared instance created when the class is first used.
final class ConstantsHolder5 {
    static final InstanceProvider3 constants = new InstanceProvider3();

    private ConstantsHolder5(){}
}
