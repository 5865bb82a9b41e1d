/*
 * Maps a requested Gson type to the type adapter exposed by a static factory method on one of the
 * imported model classes. Gson calls create with the type it needs; the method first checks a gate
 * built from EntropySource.value(), then erases the type to its raw class and walks an ordered
 * chain of isAssignableFrom tests, returning the first match. The class holds no state, so its
 * result depends only on the arguments and on EntropySource.value(). It extends
 * GsonTypeAdapterFactory, whose TypeAdapterFactoryWrapper handles some types itself and passes the
 * rest here, and whose defaultFactory builds that wrapper around a new instance of this class.
 */
package ch.nevis.mobile.sdk.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import app.auth.JsonModelBase;
import app.auth.HashParams;
import app.auth.ValuePair;
import app.auth.DispatchTarget;
import app.auth.ClientSettings;
import app.auth.AuthSession;
import app.auth.ErrorResponse;
import app.auth.AbstractTransactionInfo;
import app.auth.ShortPairAdapter;
import app.auth.TypeAdapterHolder;
import app.auth.ConfigBuilderBase;
import app.auth.NamedTarget;
import app.auth.TypeAdapterHolder2;
import app.auth.OobResponse;
import app.auth.ValueFactory;
import app.auth.JsonValue;
import app.auth.AbstractItemBundle;
import app.auth.PayloadAdapter;
import app.auth.ValueFactory2;
import app.auth.ServiceRequest;
import app.auth.ErrorResponse2;
import app.auth.ResultModel;
import app.auth.StringListAdapter;
import app.auth.ValueBase;
import app.auth.TypeAdapterHolder3;
import app.auth.GsonAdapters;
import app.auth.TypeAdapterFactory;
import app.auth.AdapterProvider;
import app.auth.DeviceInfo;
import app.auth.OutOfBandPayload2;
import app.auth.KeySetConfig;
import app.auth.TargetConfig;
import app.auth.AppIdentity;
import app.auth.Session;
import app.auth.UserAccount;
import app.auth.Target;
import app.auth.IntegrityResponse;
import app.auth.UafOperation;
import app.auth.ResultData;
import app.auth.AppInfo;
import app.auth.ConfigSource;
import app.auth.ConfigAdapter2;
import app.auth.AdapterFactory3;
import app.auth.ExtensionsConfig;
import app.auth.EntropySource;
import app.auth.FlagSet;
import app.auth.AdapterFactory4;
import app.auth.BiometricPromptInfo;
import app.auth.ApiRequest;
import app.auth.AuthToken3;
import app.auth.KeyConfig;
import app.auth.ValueSet2;
import app.auth.AuthenticatorMetadata;
import app.auth.StringValue2;
import app.auth.AuthSettings;
import app.auth.FactoryBase;
import app.auth.AuthEvent;
import app.auth.UafRequest;
import app.auth.ChannelInfo;
import app.auth.JsonAdapterBase;
import app.auth.Colour;
import app.auth.ProfileConfig;
import app.auth.BaseUrlAdapter;
import app.auth.ConfigSection2;
import app.auth.AuthToken4;
import app.auth.ServerResponse;
import app.auth.AuthRequest;
import app.auth.AdapterFactory5;
import app.auth.Credentials3;
import app.auth.ServiceAdapter;

/**
 * Package-private and final, so code outside this package cannot name or subclass it;
 * GsonTypeAdapterFactory.defaultFactory creates the instance that TypeAdapterFactoryWrapper later
 * casts its delegate to.
 */
@SuppressWarnings("ALL")
final class AutoValueGson_GsonTypeAdapterFactory extends GsonTypeAdapterFactory {

  /**
   * Takes no arguments and sets no fields, so any two instances give the same answers.
   */
  public AutoValueGson_GsonTypeAdapterFactory() {
  }

  /**
   * Gson passes the requested type here; a null result tells Gson this factory has no adapter for
   * that type, so the next registered factory is tried, while a non-null result is used for that
   * type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Adapters are only resolved when the runtime check yields the expected remainder
    if (153909 % (EntropySource.value() ^ 0x512bda34) != 421) {
      // When the gate fails, every type gets null, including all the model classes listed below.
      return null;
    }
    // getRawType drops generic arguments, so every check below compares erased classes, and a
    // parameterised model type is matched the same way as its plain class.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true when rawType is ValuePair itself or any subclass or implementation
    // of it, so a concrete subclass created at runtime is written and read with its parent's
    // adapter.
    if (ValuePair.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValuePair.typeAdapter(gson);
    }
    // The tests run in this order and the first hit wins: if a class listed later were a subtype
    // of one listed earlier, its own branch would never be reached, so an entry for a subtype
    // belongs above its supertype.
    if (StringValue2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StringValue2.typeAdapter(gson);
    }
    if (AuthToken3.class.isAssignableFrom(rawType)) {
      // Each branch casts without a check; the cast is correct only if the static method returns
      // an adapter for that same class, and a mismatch would surface later, when Gson reads or
      // writes values, rather than here.
      return (TypeAdapter<T>) AuthToken3.typeAdapter(gson);
    }
    if (AdapterFactory4.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdapterFactory4.typeAdapter(gson);
    }
    if (StringListAdapter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StringListAdapter.typeAdapter(gson);
    }
    if (AppInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppInfo.typeAdapter(gson);
    }
    if (KeyConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) KeyConfig.typeAdapter(gson);
    }
    if (AbstractTransactionInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AbstractTransactionInfo.typeAdapter(gson);
    }
    if (ServerResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServerResponse.typeAdapter(gson);
    }
    if (ErrorResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ErrorResponse.typeAdapter(gson);
    }
    if (Session.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Session.typeAdapter(gson);
    }
    if (AdapterFactory5.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdapterFactory5.typeAdapter(gson);
    }
    if (ExtensionsConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ExtensionsConfig.typeAdapter(gson);
    }
    if (ChannelInfo.class.isAssignableFrom(rawType)) {
      // ChannelInfo exposes its adapter as typeAdapterFor rather than typeAdapter; the method name
      // varies per class, so renaming a factory method means changing the matching call here.
      return (TypeAdapter<T>) ChannelInfo.typeAdapterFor(gson);
    }
    if (Credentials3.class.isAssignableFrom(rawType)) {
      // GsonTypeAdapterFactory's wrapper also hands out this Credentials3 adapter for Content
      // requests.
      return (TypeAdapter<T>) Credentials3.typeAdapter(gson);
    }
    if (AuthSession.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AuthSession.typeAdapter(gson);
    }
    if (UserAccount.class.isAssignableFrom(rawType)) {
      // The wrapper reuses this UserAccount adapter for RequestContext.Account requests.
      return (TypeAdapter<T>) UserAccount.typeAdapter(gson);
    }
    if (AuthEvent.class.isAssignableFrom(rawType)) {
      // The wrapper reuses this AuthEvent adapter for EventType requests.
      return (TypeAdapter<T>) AuthEvent.typeAdapter(gson);
    }
    if (BaseUrlAdapter.class.isAssignableFrom(rawType)) {
      // BaseUrlAdapter names its factory method adapter; the wrapper also calls it for
      // RegistrationInput requests.
      return (TypeAdapter<T>) BaseUrlAdapter.adapter(gson);
    }
    if (KeySetConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) KeySetConfig.typeAdapter(gson);
    }
    if (ValueBase.class.isAssignableFrom(rawType)) {
      // Like ApiRequest, PayloadAdapter and GsonAdapters, ValueBase names its factory method
      // adapter.
      return (TypeAdapter<T>) ValueBase.adapter(gson);
    }
    if (ApiRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ApiRequest.adapter(gson);
    }
    if (JsonModelBase.class.isAssignableFrom(rawType)) {
      // JsonModelBase, AuthRequest and UafRequest all name their factory method adapterFor.
      return (TypeAdapter<T>) JsonModelBase.adapterFor(gson);
    }
    if (ResultModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ResultModel.typeAdapter(gson);
    }
    if (ProfileConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProfileConfig.typeAdapter(gson);
    }
    if (DispatchTarget.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DispatchTarget.typeAdapter(gson);
    }
    if (FactoryBase.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FactoryBase.typeAdapter(gson);
    }
    if (TargetConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TargetConfig.typeAdapter(gson);
    }
    if (AuthToken4.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AuthToken4.typeAdapter(gson);
    }
    if (Target.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Target.typeAdapter(gson);
    }
    if (TypeAdapterHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TypeAdapterHolder.typeAdapter(gson);
    }
    if (ResultData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ResultData.typeAdapter(gson);
    }
    if (PayloadAdapter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PayloadAdapter.adapter(gson);
    }
    if (TypeAdapterFactory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TypeAdapterFactory.typeAdapter(gson);
    }
    if (ClientSettings.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClientSettings.typeAdapter(gson);
    }
    if (ValueFactory2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValueFactory2.typeAdapter(gson);
    }
    if (AppIdentity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppIdentity.typeAdapter(gson);
    }
    if (ConfigBuilderBase.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfigBuilderBase.typeAdapter(gson);
    }
    if (ConfigSection2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfigSection2.typeAdapter(gson);
    }
    if (AuthRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AuthRequest.adapterFor(gson);
    }
    if (HashParams.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HashParams.typeAdapter(gson);
    }
    if (AuthenticatorMetadata.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AuthenticatorMetadata.typeAdapter(gson);
    }
    if (ValueSet2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValueSet2.typeAdapter(gson);
    }
    if (OobResponse.class.isAssignableFrom(rawType)) {
      // OobResponse and TypeAdapterHolder3 use createTypeAdapter, while AdapterProvider,
      // AdapterFactory3 and ShortPairAdapter use createAdapter.
      return (TypeAdapter<T>) OobResponse.createTypeAdapter(gson);
    }
    if (ServiceAdapter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServiceAdapter.typeAdapter(gson);
    }
    if (TypeAdapterHolder3.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TypeAdapterHolder3.createTypeAdapter(gson);
    }
    if (AdapterProvider.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdapterProvider.createAdapter(gson);
    }
    if (OutOfBandPayload2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OutOfBandPayload2.typeAdapter(gson);
    }
    if (JsonValue.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) JsonValue.typeAdapter(gson);
    }
    if (UafOperation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UafOperation.typeAdapter(gson);
    }
    if (ConfigSource.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfigSource.typeAdapter(gson);
    }
    if (ValueFactory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValueFactory.typeAdapter(gson);
    }
    if (AbstractItemBundle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AbstractItemBundle.typeAdapter(gson);
    }
    if (DeviceInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeviceInfo.typeAdapter(gson);
    }
    if (JsonAdapterBase.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) JsonAdapterBase.typeAdapter(gson);
    }
    if (AuthSettings.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AuthSettings.typeAdapter(gson);
    }
    if (UafRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UafRequest.adapterFor(gson);
    }
    if (Colour.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Colour.typeAdapter(gson);
    }
    if (IntegrityResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IntegrityResponse.typeAdapter(gson);
    }
    if (ConfigAdapter2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfigAdapter2.typeAdapter(gson);
    }
    if (GsonAdapters.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GsonAdapters.adapter(gson);
    }
    if (ServiceRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServiceRequest.typeAdapter(gson);
    }
    if (ErrorResponse2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ErrorResponse2.typeAdapter(gson);
    }
    if (AdapterFactory3.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdapterFactory3.createAdapter(gson);
    }
    if (BiometricPromptInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BiometricPromptInfo.typeAdapter(gson);
    }
    if (TypeAdapterHolder2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TypeAdapterHolder2.typeAdapter(gson);
    }
    if (NamedTarget.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NamedTarget.typeAdapter(gson);
    }
    if (FlagSet.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlagSet.typeAdapter(gson);
    }
    if (ShortPairAdapter.class.isAssignableFrom(rawType)) {
      // Last listed check; because the chain is linear, a type that none of the branches match
      // costs one isAssignableFrom test per branch before null is returned.
      return (TypeAdapter<T>) ShortPairAdapter.createAdapter(gson);
    }
    // Reached for any class outside the listed hierarchies, for example String, so Gson falls back
    // to its other factories for those types.
    return null;
  }
}
