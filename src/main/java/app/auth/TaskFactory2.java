/*
 * Builds and runs PIN-related RetryingCommand objects on top of BiometricBridge. Instance methods
 * forward a fixed id to dispatchTask; its cases gather a protection status, session or policy,
 * build a command, and return that command's authenticate() result. The public static helpers go
 * through dispatchStatic2 instead, which exposes the private fields and builders to callers
 * holding an instance. Ids are reduced by a DispatchKey-derived modulus before each switch;
 * unmatched keys go to BiometricBridge.invoke or return null.
 */
package app.auth;

import unnamed.AuthenticatorStatus;
import unnamed.BuilderApi;
import unnamed.CredentialPolicy;
import unnamed.PinChanger;
import unnamed.PinEnroller;
import unnamed.PinVerificationCallback;
import unnamed.ProtectionStatus;
import unnamed.RecoverableError;
import unnamed.InstanceProvider;

public class TaskFactory2 extends BiometricBridge<ProtectionStatus> {

  /**
   * The same LockoutPolicy also goes to the superclass. Here it supplies the protection status
   * read before the verify and PIN-change commands are built.
   */
  private final LockoutPolicy protectionStatusProvider;
  private final TimeoutProvider sessionStore;
  /**
   * The Dispatcher and Registrar are passed unchanged into every command this class constructs.
   */
  private final Dispatcher timeProvider;
  private final Registrar requestFactory;

  public TaskFactory2(
      TokenInfo preferenceAdapter,
      LockoutPolicy lockoutPolicy,
      TimeoutProvider timeoutProvider,
      InstanceProvider<KeySource> passwordUsecase,
      Registrar s,
      Dispatcher dispatcher) {
    // lockoutPolicy is handed to the superclass and also kept in protectionStatusProvider, so both
    // use the same object.
    super(passwordUsecase, lockoutPolicy, preferenceAdapter);
    this.protectionStatusProvider = lockoutPolicy;
    this.sessionStore = timeoutProvider;
    this.requestFactory = s;
    this.timeProvider = dispatcher;
  }

  @Override
  public AttestationInfo enroll(
      String username, byte[] password, ComponentFactory task, SignedPayload launcher)
      throws ReportException {
    return (AttestationInfo) dispatchTask(257636, username, password, task, launcher);
  }

  public AttestationInfo createLoader(String username, PinEnroller randomValues)
      throws ReportException {
    return (AttestationInfo) dispatchTask(72402, username, randomValues);
  }

  public AttestationInfo createChangeLoader(String username, PinChanger cred)
      throws ReportException {
    return (AttestationInfo) dispatchTask(243265, username, cred);
  }

  public static TimeoutProvider getSessionStore(
      TaskFactory2 instance) {
    // The static accessors take the instance explicitly and read its fields through
    // dispatchStatic2.
    return (TimeoutProvider) TaskFactory2.dispatchStatic2(20281, instance);
  }

  public static CredentialPolicy createPolicy(
      String username, BuilderApi simpleForced) {
    return (CredentialPolicy) TaskFactory2.dispatchStatic2(159295, username, simpleForced);
  }

  private static CredentialPolicy createSimplePolicy(String username, BuilderApi simpleForced) {
    return (CredentialPolicy) TaskFactory2.dispatchStatic2(141925, username, simpleForced);
  }

  private static AuthenticatorStatus buildRecord(
      String username, ProtectionStatus status, RecoverableError donation) {
    return (AuthenticatorStatus) TaskFactory2.dispatchStatic2(124548, username, status, donation);
  }

  public static LockoutPolicy getProtectionStatusSource(
      TaskFactory2 instance) {
    return (LockoutPolicy) TaskFactory2.dispatchStatic2(246170, instance);
  }

  public static AuthenticatorStatus createRecord(
      String username, ProtectionStatus status, RecoverableError donation) {
    return (AuthenticatorStatus) TaskFactory2.dispatchStatic2(40558, username, status, donation);
  }

  public static RetryingCommand createFetchTask(
      TaskFactory2 instance,
      String username,
      PinVerificationCallback authInfo,
      AuthenticatorSession authData) {
    return (RetryingCommand)
        TaskFactory2.dispatchStatic2(188253, instance, username, authInfo, authData);
  }

  public static RetryingCommand createPinChangeTask(
      TaskFactory2 instance, String username, PinChanger authInfo, AuthenticatorStatus authData) {
    return (RetryingCommand)
        TaskFactory2.dispatchStatic2(14491, instance, username, authInfo, authData);
  }

  public static RetryingCommand createLoadTask(
      TaskFactory2 instance, String username, PinEnroller simpleForced, CredentialPolicy simple) {
    return (RetryingCommand)
        TaskFactory2.dispatchStatic2(72412, instance, username, simpleForced, simple);
  }

  private RetryingCommand<PinHolder, AuthenticatorSession> buildFetchTask(
      String username, PinVerificationCallback authInfo, AuthenticatorSession authData) {
    return (RetryingCommand) dispatchTask(286723, username, authInfo, authData);
  }

  private RetryingCommand<PinChangeOperation, AuthenticatorStatus> buildPinChangeTask(
      String username, PinChanger authInfo, AuthenticatorStatus authData) {
    return (RetryingCommand) dispatchTask(237489, username, authInfo, authData);
  }

  private RetryingCommand<SecureCharBuffer, CredentialPolicy> buildLoadTask(
      String username, PinEnroller simpleForced, CredentialPolicy simple) {
    return (RetryingCommand) dispatchTask(95586, username, simpleForced, simple);
  }

  /**
   * Lets methods that do not declare ReportException call dispatchChecked. Anything thrown goes to
   * ThrowUtils.sneakyThrow, and the null return is reached only if that call returns.
   */
  private Object dispatchTask(int id, Object... args) {
    try {
      return dispatchChecked(id, args);
    } catch (Throwable thrown) {
      ThrowUtils.sneakyThrow(thrown);
      return null;
    }
  }

  // The bodies behind dispatchTask; ReportException reaches the callers that declare it.
  private Object dispatchChecked(int id, Object... args) throws ReportException {
    int key = id % (DispatchKey.value() ^ 0x512bda34);
    // Cases that break leave a built command in task, and its authenticate() result is returned at
    // the end. Cases that return directly hand back the command itself, not yet run.
    RetryingCommand<?, ?> task;
    switch (key) {
      case 2788:
        {
          String username = (String) args[0];
          byte[] password = (byte[]) args[1];
          ComponentFactory taskId = (ComponentFactory) args[2];
          SignedPayload launcher = (SignedPayload) args[3];
          // Verify path: the callback comes from the ComponentFactory's getScheduler(), and the
          // status for the username is passed to verifyProtectionStatus before the session is
          // built.
          PinVerificationCallback authInfo = taskId.getScheduler();
          ProtectionStatus status =
              (ProtectionStatus) protectionStatusProvider.getProtectionStatus(username);
          verifyProtectionStatus(status);
          // The session combines the superclass's getSettings() with the status just verified.
          AuthenticatorSession authData =
              AuthenticatorSession.newInstance()
                  .withPolicy(getSettings())
                  .withProtectionStatus(status)
                  .build();
          task = buildFetchTask(username, authInfo, authData);
          break;
        }
      case 2:
        {
          String username = (String) args[0];
          // Enrol path: no protection status is read or verified, and the policy is built for the
          // username with a null BuilderApi.
          task = buildLoadTask(username, (PinEnroller) args[1], createSimplePolicy(username, null));
          break;
        }
      case 1:
        {
          String username = (String) args[0];
          PinChanger cred = (PinChanger) args[1];
          ProtectionStatus status =
              (ProtectionStatus) protectionStatusProvider.getProtectionStatus(username);
          verifyProtectionStatus(status);
          // PIN-change path: the record carries the username and the verified status, with no
          // RecoverableError.
          AuthenticatorStatus r = buildRecord(username, status, null);
          task = buildPinChangeTask(username, cred, r);
          break;
        }
      // Each construction case pairs the caller's inputs with a fresh working object
      // (PinChangeOperation, SecureCharBuffer or PinHolder), this instance, and its Dispatcher and
      // Registrar.
      case 17:
        {
          String username = (String) args[0];
          PinChanger authInfo = (PinChanger) args[1];
          AuthenticatorStatus authData = (AuthenticatorStatus) args[2];
          return (new PinChangeCommand(
              this,
              username,
              new PinChangeOperation(),
              authData,
              this.timeProvider,
              this.requestFactory,
              authInfo));
        }
      case 18:
        {
          String username = (String) args[0];
          PinEnroller simpleForced = (PinEnroller) args[1];
          CredentialPolicy simple = (CredentialPolicy) args[2];
          return (new PinEnrollCommand(
              this,
              username,
              new SecureCharBuffer(),
              simple,
              this.timeProvider,
              this.requestFactory,
              simpleForced));
        }
      case 19:
        {
          String username = (String) args[0];
          PinVerificationCallback authInfo = (PinVerificationCallback) args[1];
          AuthenticatorSession authData = (AuthenticatorSession) args[2];
          return (new VerifyPinCommand(
              this,
              username,
              new PinHolder(),
              authData,
              this.timeProvider,
              this.requestFactory,
              authInfo));
        }
      default:
        // An unmatched key goes to BiometricBridge.invoke with the reduced key, not the original
        // id.
        return super.invoke(key, args);
    }
    // Runs the command built by the verify, enrol or PIN-change case and returns what
    // authenticate() produces.
    return task.authenticate();
  }

  @Override
  public Object invoke(int id, Object... args) {
    // Overrides the superclass dispatcher, so an id first tries this class's cases and reaches the
    // superclass only through the default branch.
    return dispatchTask(id, args);
  }

  /**
   * Static counterpart: reads fields of a given instance, calls its private builders, and
   * constructs records and policies. An unmatched key returns null.
   */
  public static Object dispatchStatic2(int id, Object... args) {
    int key = id % (DispatchKey.value() ^ 0x512bda34);
    switch (key) {
      case 10:
        {
          TaskFactory2 instance = (TaskFactory2) args[0];
          // Direct field reads let the public static accessors reach the private fields without
          // instance getters.
          return (instance.protectionStatusProvider);
        }
      case 9:
        {
          TaskFactory2 instance = (TaskFactory2) args[0];
          return (instance.sessionStore);
        }
      case 13:
        {
          TaskFactory2 instance = (TaskFactory2) args[0];
          String username = (String) args[1];
          PinVerificationCallback authInfo = (PinVerificationCallback) args[2];
          AuthenticatorSession authData = (AuthenticatorSession) args[3];
          return (instance.buildFetchTask(username, authInfo, authData));
        }
      case 12:
        {
          TaskFactory2 instance = (TaskFactory2) args[0];
          String username = (String) args[1];
          PinEnroller simpleForced = (PinEnroller) args[2];
          CredentialPolicy simple = (CredentialPolicy) args[3];
          return (instance.buildLoadTask(username, simpleForced, simple));
        }
      case 11:
        {
          TaskFactory2 instance = (TaskFactory2) args[0];
          String username = (String) args[1];
          PinChanger authInfo = (PinChanger) args[2];
          AuthenticatorStatus authData = (AuthenticatorStatus) args[3];
          return (instance.buildPinChangeTask(username, authInfo, authData));
        }
      case 14:
        {
          String username = (String) args[0];
          ProtectionStatus status = (ProtectionStatus) args[1];
          RecoverableError donation = (RecoverableError) args[2];
          // These two cases call buildRecord and createSimplePolicy, which re-enter this
          // dispatcher with their own fixed ids.
          return (buildRecord(username, status, donation));
        }
      case 15:
        {
          String username = (String) args[0];
          BuilderApi simpleForced = (BuilderApi) args[1];
          return (createSimplePolicy(username, simpleForced));
        }
      case 20:
        {
          String username = (String) args[0];
          ProtectionStatus status = (ProtectionStatus) args[1];
          RecoverableError donation = (RecoverableError) args[2];
          // The argument order changes here: CredentialStatus takes the RecoverableError before
          // the status.
          return (new CredentialStatus(username, donation, status));
        }
      case 21:
        {
          String username = (String) args[0];
          BuilderApi simpleForced = (BuilderApi) args[1];
          // UserCredential gets the BuilderApi exactly as passed, including null.
          return (new UserCredential(username, simpleForced));
        }
      default:
        return null;
    }
  }
}
