/*
 * Base for credentials that expose a redeem URI and a token, with a static factory that builds one
 * from an out-of-band response. create passes the response to dispatchStatic, whose remainder 5
 * copies the response's redeem URL and server name into the builder from getFactory and builds the
 * result.
 */
package app.auth;

import java.net.URI;

import unnamed.RedeemCredential;

public abstract class RedeemToken2 implements RedeemCredential {

   public static RequestBuilder9 getFactory() {
      return (RequestBuilder9)dispatchStatic(144804);
   }

   public static Object dispatchStatic(int code, Object... args) {
      switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 4:
         return new EndpointBuilder();
      case 5:
         OobResponse response = (OobResponse)args[0];
         // A null response throws NullPointerException before any builder method runs.
         return getFactory().withUri(response.getRedeemUrl()).withName(response.getServerName()).build();
      default:
         return null;
      }
   }

   public static RedeemCredential create(OobResponse response) {
      return (RedeemCredential)dispatchStatic(133221, response);
   }

   @Override
   public abstract URI redeemUrl();

   @Override
   public abstract String token();
}
