/*
 * Combines a cookie provider and a cookie storage, adding clear(). Cookies are loaded for each
 * request URL and saved from each response URL.
 */
package app.auth;

import java.util.List;

import unnamed.CookieProvider;
import unnamed.CookieStorage;
import unnamed.CookieValue;
import unnamed.lu3;

public interface CookieStore extends CookieProvider, CookieStorage {
   void clear();

   @Override
   List loadForRequest(lu3 url);

   @Override
   void saveFromResponse(lu3 url, List<CookieValue> cookies);
}
