/*
 * Interface that produces an EntrySource from a registration policy, from a session state, or from
 * defaults.
 */
package app.auth;

import unnamed.SessionState;
import unnamed.RegistrationPolicy;

public interface ResultSource {
   EntrySource fromRequest(RegistrationPolicy policy);

   EntrySource fromStream(SessionState stream);

   EntrySource fromDefault();
}
