/*
 * Holds four collaborators, each checked non-null at construction, and passes them to a new
 * KeyAttestationValidator, returned as an AttestationCheck, on every call to
 * fidoUafAttestationInformationGetter.
 */
package app.auth;

import java.util.Objects;

import unnamed.AttestationCheck;
import unnamed.AttestationModule;

public class AttestationInfoProvider implements AttestationModule {

  private final KeyManager registry;
  private final TaskExecutor options;
  private final AttestationCache context;
  private final Dispatcher policy;

  public AttestationInfoProvider(
      AttestationCache context,
      KeyManager registry,
      TaskExecutor options,
      Dispatcher policy) {
    // requireNonNull makes a missing dependency fail here with a NullPointerException rather than
    // later inside the validator.
    this.context = Objects.requireNonNull(context);
    this.registry = Objects.requireNonNull(registry);
    this.options = Objects.requireNonNull(options);
    this.policy = Objects.requireNonNull(policy);
  }

  public AttestationCheck fidoUafAttestationInformationGetter() {
    return new KeyAttestationValidator(this.context, this.registry, this.options, this.policy);
  }
}
