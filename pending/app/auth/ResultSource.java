package app.auth;

import unnamed.DataStream;
import unnamed.RegistrationPolicy;

public interface ResultSource {
   EntrySource fromRequest(RegistrationPolicy policy);

   EntrySource fromStream(DataStream stream);

   EntrySource fromDefault();
}
