/*
 * Abstract cookie result whose of factory wraps a list of cookie entries in a CookieList3.
 */
package app.auth;

import java.util.List;

import unnamed.CookieApi;
import unnamed.CookieEntry;

public abstract class CookieList implements CookieApi.CookieResult {

  public static CookieApi.CookieResult of(List<CookieEntry> list) {
    return new CookieList3(list);
  }

  @Override
  public abstract List cookies();

}
