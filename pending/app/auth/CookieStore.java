package app.auth;

import java.util.List;

import unnamed.CookieProvider;
import unnamed.RequestUrl;

public interface CookieStore extends CookieProvider {
   void clear();

   @Override
   List loadForRequest(RequestUrl url);

   @Override
   void saveFromResponse(RequestUrl url, List cookies);
}
