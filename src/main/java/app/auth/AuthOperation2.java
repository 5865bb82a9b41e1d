package app.auth;

import unnamed.Config;
import unnamed.SelectionCallback;

/**
 * The answer to an account selection: the chosen username, a cancel, or a failure with its error code
 * (AccountSelector2 fails it when no account, or more than one, matches the policy).
 */
abstract class AuthOperation2 implements SelectionCallback {

    abstract void failWith(Config errorCode, String message);
}
