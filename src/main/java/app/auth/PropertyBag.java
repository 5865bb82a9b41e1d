/*
 * Holds five mutable values for a registration flow, routing every getter and setter through one
 * private dispatch method keyed by operation code, and exposes a second set of accessors under
 * registration names. The second set aliases the first: facet ID, session key and nonce share the
 * title field, request and config source share config, state ID is the count, bundle and request
 * config share settings, and matching authenticators are the owner. Nothing is synchronized.
 */
package app.auth;

public class PropertyBag {

   private String title;
   private SetPair owner;
   private ConfigSource config;
   private AbstractItemBundle settings;
   /**
    * Boxed so an unset count reads as null; getStateId turns that null into 0.
    */
   private Integer count;

   private Object dispatch(int code, Object... args) {
      // Remainders 1 to 5 read a field and 6 to 10 write one and return null; any other remainder
      // does nothing and returns null, so an unmatched getter code yields null rather than
      // failing.
      switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
         return this.title;
      case 2:
         return this.owner;
      case 3:
         return this.config;
      case 4:
         return this.settings;
      case 5:
         return this.count;
      case 6:
         this.title = (String)args[0];
         return null;
      case 7:
         this.owner = (SetPair)args[0];
         return null;
      case 8:
         this.config = (ConfigSource)args[0];
         return null;
      case 9:
         this.settings = (AbstractItemBundle)args[0];
         return null;
      case 10:
         this.count = (Integer)args[0];
         return null;
      default:
         return null;
      }
   }

   public void setOwner(SetPair owner) {
      this.dispatch(43447, owner);
   }

   public Integer getCount() {
      return (Integer)this.dispatch(98469);
   }

   public String getTitle() {
      return (String)this.dispatch(234577);
   }

   public void setTitle(String title) {
      this.dispatch(280918, title);
   }

   public AbstractItemBundle getSettings() {
      return (AbstractItemBundle)this.dispatch(220100);
   }

   public ConfigSource getConfig() {
      return (ConfigSource)this.dispatch(205619);
   }

   public void setCount(Integer count) {
      this.dispatch(98474, count);
   }

   public Object dispatch2(int code, Object... args) {
      return this.dispatch(code, args);
   }

   public SetPair getOwner() {
      return (SetPair)this.dispatch(185346);
   }

   public void setSettings(AbstractItemBundle settings) {
      this.dispatch(249065, settings);
   }

   public void setConfig(ConfigSource config) {
      this.dispatch(159288, config);
   }

   // The names the registration steps use for the same state.

   /** The registration request (ConfigSource) being processed. */
   public ConfigSource getConfigSource() {
      return getConfig();
   }

   public void setConfigSource(ConfigSource config) {
      setConfig(config);
   }

   public ConfigSource getRequest() {
      return getConfig();
   }

   /** The validated facet ID of the application. */
   public void setFacetId(String facetId) {
      setTitle(facetId);
   }

   /**
    * Reads the same title field that setFacetId and setTitle write, so the session key and nonce
    * are whichever of those was set last.
    */
   public String getSessionKey() {
      return getTitle();
   }

   public String getNonce() {
      return getTitle();
   }

   /** The state (authenticator index) the registration runs with. */
   public int getStateId() {
      // An unset count gives state 0: a fresh bag reports 0, and after setStateId(3) it reports 3.
      Integer count = getCount();
      return count == null ? 0 : count;
   }

   public void setStateId(int stateId) {
      setCount(stateId);
   }

   /** The registration response to send. */
   public void setRequestConfig(AbstractItemBundle bundle) {
      setSettings(bundle);
   }

   public AbstractItemBundle getBundle() {
      return getSettings();
   }

   /** The authenticators that match the request's policy. */
   public void setMatchingAuthenticators(SetPair matching) {
      setOwner(matching);
   }

   public SetPair getOwnerInfo() {
      return getOwner();
   }
}
