/*
 * Base for compliance providers built from a set of authenticator policies. Both create factories
 * gather the accounts registered under every policy and build a TransactionAuthRequest. That
 * request holds decoded transaction confirmation data when bytes are given and an absent value
 * otherwise. isPolicyCompliant wraps its two strings in a NamedValue6 and applies the supplied
 * provider function to it. Static and instance helpers route through switch codes reduced modulo a
 * divisor from EntropySource.nextInt2().
 */
package app.auth;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import unnamed.KeyEncoding;
import unnamed.AuthenticatorPolicy;
import unnamed.Content;
import unnamed.ComplianceProvider;

public abstract class PolicyCompliance implements ComplianceProvider {
  public static PolicyCompliance create(Set<AuthenticatorPolicy> authenticatorsPolicies, byte[] transactionConfirmationData, Function<NamedValue6, Boolean> policyComplianceProvider) {
    var accounts = convertAccounts(authenticatorsPolicies);
    KeyEncoding defaultEncoding = KeyEncoding.DEFAULT;
    // The raw bytes are decoded with KeyEncoding.Codec.decode before being wrapped, so the request
    // stores the decoded form rather than the bytes.
    return new TransactionAuthRequest(accounts, authenticatorsPolicies, OptionalsEmpty.of(KeyEncoding.Codec.decode(transactionConfirmationData)), policyComplianceProvider);
  }

  public static PolicyCompliance create(Set<AuthenticatorPolicy> authenticatorsPolicies, Function<NamedValue6, Boolean> policyComplianceProvider) {
    var accounts = convertAccounts(authenticatorsPolicies);
    // AbsentOptionals.get supplies the value used when no confirmation data is given.
    return new TransactionAuthRequest(accounts, authenticatorsPolicies, AbsentOptionals.get(), policyComplianceProvider);
  }

  public static Object collectAccounts(int action, Object... params) {
    switch (action % (0x512bda34 ^ EntropySource.nextInt2())) {
    case 7: {
      Set<AuthenticatorPolicy> policySet = (Set<AuthenticatorPolicy>)params[0];
      // A HashSet keeps an account shared by several policies only once; an empty policy set
      // yields an empty account set.
      Set<Content> accounts = new HashSet<Content>();
      for (AuthenticatorPolicy policy : policySet) {
        accounts.addAll(policy.registration().registeredAccounts());
      }

      return accounts;
    }
    }
    // When the reduced code matches no case, the result is null, and convertAccounts passes that
    // null on to the factories.
    return null;
  }

  private static Set<Content> convertAccounts(Set<AuthenticatorPolicy> authenticatorsPolicies) {
    return (Set<Content>) collectAccounts(246167, authenticatorsPolicies);
  }

  @Override
  public abstract Set accounts();

  @Override
  public abstract Set authenticators();

  public abstract Optional<KeyEncoding> internalTransactionConfirmationData();

  public abstract Function<NamedValue6, Boolean> policyComplianceProvider();

  public Optional<byte[]> transactionConfirmationData() {
    // Turns the stored decoded data back into a byte-array view by mapping it with a
    // ValueExtractor through OptionalMapper30.
    return OptionalMapper30.mapOptional(internalTransactionConfirmationData(), new ValueExtractor());
  }

  
  private Object checkPolicy(int action, Object... params) {
    switch (action % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 1529:
        String variable = (String) params[0];
        String policy = (String) params[1];
        NamedValue6 qualifier = NamedValue6.of(variable, policy);
        Function<NamedValue6, Boolean> func = this.policyComplianceProvider();
        // The answer comes directly from the caller-supplied provider function applied to the name
        // and policy pair.
        return (Boolean) FunctionApplier6.apply(func, qualifier);
    }
    return null;
  }
  @Override
  public boolean isPolicyCompliant(String variable, String policy) {
    return (Boolean) checkPolicy(183977, variable, policy);
  }

  public Object dispatch(int code, Object... args) {
    return checkPolicy(code, args);
  }
}
