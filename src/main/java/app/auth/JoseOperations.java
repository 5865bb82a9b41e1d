/*
 * Signs payloads as compact JWS, decrypts JWE tokens into typed objects, and exports public keys
 * as JWK maps. Keys come from signing and encryption key pairs loaded by alias from a key store
 * manager. Methods forward an id to dispatch or to the static resolveProvider, which pick a case
 * from the id's remainder against a divisor computed at run time. The key mode chooses the alias
 * and key type through the EcParameterProvider. Whether the public key is RSA or EC decides
 * between RS256 and ES256 signing, and between RSA and ECDH decryption. The export, signing and
 * decrypter cases call checkInit before loading keys.
 */
package app.auth;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEDecrypter;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.ECDHDecrypter;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.jwk.RSAKey;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.Map;

import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Logger;

public class JoseOperations {
  private final KeyStoreManager keyHelper;
  private final KeyStoreCipher keyUsage;
  private final KeyStoreManager2 eventBus;
  /**
   * Registers DefaultProvider8 before each signing and each decryption.
   */
  private final Registrar auditor;
  private final EcParameterProvider config;
  private final TextCodec jsonMapper;
  /**
   * Set once in the static block when the class loads, and used as the tag for log calls here.
   */
  private static String logTag;

  /**
   * Static counterpart of dispatch. One case checks a given instance through verifyReady; another
   * looks up a JCA security provider by a decoded name.
   */
  public static Object resolveProvider(int i, Object... args) throws CardException {
    switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 5:
        JoseOperations self1 = (JoseOperations) args[0];
        return self1.verifyReady();
      case 8: {
        short seed = (short) (ConstantsC.nextInt() ^ 0xffffb7c1);
        int[] decoded = new int[2];
        CharCursor cursor = new CharCursor("");
        int position = 0;
        // Decode the security provider name
        while (cursor.hasNext()) {
          int rawChar = cursor.nextChar();
          CodePointType widthCalculator = CodePointType.of(rawChar);
          decoded[position] = CharDecoderD.decodeChar(seed, position, widthCalculator.width(rawChar), widthCalculator);
          position++;
        }

        String result = new String(decoded, 0, position);
        // Security.getProvider returns null when no provider with that name is installed. That
        // case is logged and null goes back to the caller.
        Provider providerInstance = Security.getProvider(result);
        if (providerInstance != null) {
          return providerInstance;
        } else {
          Logger.log(NameDecoder4.decodeString("", (short) (KeyProviderE.nextInt3() ^ 0x1385), (short) (KeyProviderE.nextInt3() ^ 0x7c47)));
          return null;
        }
      }
      default:
        return null;
    }
  }

  private Object dispatch(int i, Object... args) throws CardException {
    switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 2: {
        KeyMode type = (KeyMode) args[0];
        checkInit();
        PublicKey publicKey2 = loadPublicKey(type);
        // RSA keys become an RSA JWK. Any other key is cast to ECPublicKey and paired with the
        // configured curve, so a key that is neither throws ClassCastException.
        if (publicKey2 instanceof RSAPublicKey) {
          return new RSAKey.Builder((RSAPublicKey) publicKey2)
              .keyUse(this.resolveKeyUse(type))
              .build()
              .toPublicJWK()
              .toJSONObject();
        } else {
          return new ECKey.Builder(this.config.getCurve(), (ECPublicKey) publicKey2)
              .keyUse(this.resolveKeyUse(type))
              .build()
              .toPublicJWK()
              .toJSONObject();
        }
      }
      case 3: {
        Object payloadObj = args[0];
        // Signing always uses the SIGNING key pair, whatever the payload.
        this.auditor.registerType(DefaultProvider8.class);
        this.checkInit();
        KeyMode typeEnum = KeyMode.SIGNING;
        PublicKey pubKey = this.loadPublicKey(typeEnum);
        PrivateKey privKey = this.loadPrivateKey(typeEnum);

        // The codec serializes the payload, and its UTF-8 bytes are what gets signed.
        byte[] jsonBytes = this.jsonMapper.serialize(payloadObj).getBytes(StandardCharsets.UTF_8);

        JWSObject jwsObject;
        try {
          // The public key's type picks the algorithm: RSA keys sign with RS256, all others with
          // ES256 on the configured curve.
          if (pubKey instanceof RSAPublicKey) {
            JWSAlgorithm alg = JWSAlgorithm.RS256;
            jwsObject = new JWSObject(new JWSHeader(alg), new Payload(jsonBytes));
            RSASSASigner signer = new RSASSASigner(privKey);
            jwsObject.sign(signer);
          } else {
            JWSAlgorithm alg = JWSAlgorithm.ES256;
            jwsObject = new JWSObject(new JWSHeader(alg), new Payload(jsonBytes));
            ECDSASigner signerEC = new ECDSASigner(privKey, this.config.getCurve());
            jwsObject.sign(signerEC);
          }
        } catch (JOSEException ex) {
          String logMsg = StringUtilF.by("", (short) (ConstantPool.value() ^ 0x49b9), (short) (ConstantPool.value() ^ 0x87a));
          AppLogger.warnWithThrowable(logTag, ex, logMsg, ex.getMessage());
          throw new CardException(Command.SIGNING_FAILED, ex);
        }

        // Returns the compact JWS serialization.
        return jwsObject.serialize();
      }
      case 4:
        // Asks the key store manager to make sure the store is ready, passing a probe bound to
        // this instance. This case returns null.
        this.eventBus.ensureKeyStore(this.keyUsage, new ReadyProbe(this));
        break;
      case 9: {
        this.checkInit();
        KeyMode encryptionKey = KeyMode.ENCRYPTION;
        PublicKey encPublicKey = this.loadPublicKey(encryptionKey);
        PrivateKey encPrivateKey = this.loadPrivateKey(encryptionKey);
        // RSA encryption keys get an RSADecrypter directly. Only building the ECDH decrypter can
        // fail here, and that failure becomes DECRYPTION_FAILED.
        if (encPublicKey instanceof RSAPublicKey) {
          return new RSADecrypter(encPrivateKey);
        }

        try {
          return new ECDHDecrypter(encPrivateKey, null, this.config.getCurve());
        } catch (JOSEException ex) {
          throw new CardException(Command.DECRYPTION_FAILED, ex);
        }
      }
      case 10:
        // Compares the enum by identity: ENCRYPTION maps to the JWK encryption use, and every
        // other mode, null included, maps to signature.
        return args[0] == KeyMode.ENCRYPTION
            ? com.nimbusds.jose.jwk.KeyUse.ENCRYPTION
            : com.nimbusds.jose.jwk.KeyUse.SIGNATURE;
      case 11: {
        KeyMode mode = (KeyMode) args[0];
        // The config maps each mode to its key store alias and supplies the key type.
        String encryptionKeyAlias = config.nameFor(mode);
        return keyHelper.getPrivateKey(encryptionKeyAlias, config.getKeyType());
      }
      case 12: {
        KeyMode mode = (KeyMode) args[0];
        String encryptionKeyAlias2 = this.config.nameFor(mode);
        return this.keyHelper.getPublicKey(encryptionKeyAlias2, this.config.getKeyType());
      }
      case 13: {
        boolean anyGenerated = false;
        KeyMode[] modes = KeyMode.values();

        for (KeyMode mode : modes) {
          // |= does not short-circuit, so generation is tried for every mode even after one
          // reports true. With two modes returning false and then true, the result is true.
          anyGenerated |= this.keyHelper.generateKeyPair(this.config.nameFor(mode), this.config.builderFor(mode));
        }

        return anyGenerated;
      }
      default:
        return null;
    }

    return null;
  }

  public JoseOperations(EcParameterProvider config, TextCodec jsonMapper, KeyStoreManager keyHelper, KeyStoreCipher keyUsage, KeyStoreManager2 eventBus, Registrar auditor) {
    this.config = config;
    this.jsonMapper = jsonMapper;
    this.keyHelper = keyHelper;
    this.keyUsage = keyUsage;
    this.eventBus = eventBus;
    this.auditor = auditor;
  }

  public Object dispatch2(int i, Object... args) throws CardException {
    return this.dispatch(i, args);
  }

  public <T> T decryptPayload(String token, Class<T> payloadType) throws FormattedException {
    try {
      this.auditor.registerType(DefaultProvider8.class);
      Exception reason;
      // Parse, JOSE and IO failures during decryption or mapping leave this block with reason set.
      // They then fall through to the shared logging and FormattedException; other exceptions
      // propagate unchanged.
      decrypt: {
        String plainText;
        String decodedTag;
        try {
          JWEDecrypter decrypter = this.createDecrypter();
          // The decrypter is given whatever loadProvider returns, which is null when the provider
          // lookup fails.
          decrypter.getJCAContext().setProvider(loadProvider());
          // The decrypter and its keys are set up first, so a malformed token fails with
          // ParseException only after that.
          JWEObject entry = JWEObject.parse(token);
          entry.decrypt(decrypter);
          plainText = entry.getPayload().toString();
          decodedTag = logTag;
        } catch (Exception e) {
          if (!(e instanceof ParseException) && !(e instanceof JOSEException) && !(e instanceof IOException)) {
            throw e;
          }
          reason = e;
          break decrypt;
        }

        short key = (short) (ConstantPool.value() ^ 0x5747);
        short delta = (short) (ConstantPool.value() ^ 0x9f2);
        // The 23-slot buffer caps the length of the decoded log marker.
        int[] chars = new int[23];
        CharCursor cursor = new CharCursor("");
        int position = 0;
        while (cursor.hasNext()) {
          int rawChar = cursor.nextChar();
          CodePointType type = CodePointType.of(rawChar);
          chars[position] = CharDecoderA.decodeChar(key, position, type.width(rawChar), delta, type);
          position++;
        }
        String marker = new String(chars, 0, position);

        try {
          // The decrypted payload itself is kept out of the log
          AppLogger.verbose(decodedTag, marker, "<redacted>");
          // The codec maps the decrypted JSON text onto the requested type.
          return this.jsonMapper.read(plainText, payloadType);
        } catch (Exception e) {
          if (!(e instanceof ParseException) && !(e instanceof JOSEException) && !(e instanceof IOException)) {
            throw e;
          }
          reason = e;
        }
      }

      String tag = logTag;
      String typeLabel = TextDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffc2df), (short) (KeyStream.getIntValue() ^ 0xffffa1e4));
      // Logs the requested type and then the failure before wrapping it as DECRYPT_FAILED.
      AppLogger.debug(tag, typeLabel, new Object[]{payloadType});
      AppLogger.warnWithThrowable(tag, reason);
      throw new FormattedException(Command.DECRYPT_FAILED, reason);
    } catch (Throwable thrown) {
      // Every throwable, including the FormattedException thrown just above, is rethrown as the
      // same object with its type unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at run time, so it never throws ClassCastException, and the method never
    // returns normally.
    throw (T) thrown;
  }

  public String sign(Object payload) throws CardException {
    return (String) dispatch(275123, payload);
  }

  public void checkInit() throws CardException {
    dispatch(141908);
  }

  private JWEDecrypter createDecrypter() throws CardException {
    return (JWEDecrypter) dispatch(243273);
  }

  private static Provider loadProvider() throws CardException {
    return (Provider) resolveProvider(153496);
  }

  public Map<String, Object> exportPublicJwk(KeyMode type) throws CardException {
    return (Map<String, Object>) this.dispatch(83986, type);
  }

  private boolean verifyReady() throws CardException {
    // The result is unboxed to boolean, so a case returning null makes this throw
    // NullPointerException.
    return (boolean) dispatch(98477);
  }

  private PublicKey loadPublicKey(KeyMode type) throws CardException {
    return (PublicKey) dispatch(14492, type);
  }

  private PrivateKey loadPrivateKey(KeyMode type) throws CardException {
    return (PrivateKey) dispatch(141915, type);
  }

  private KeyUse resolveKeyUse(KeyMode type) throws CardException {
    return (KeyUse) dispatch(2906, type);
  }

  public static boolean isReady(JoseOperations ops) throws CardException {
    return (boolean) resolveProvider(167973, ops);
  }

  static {
    logTag = "";
    short seed = (short) (SeedGenerator.getIntValue() ^ 0x21be);
    int[] chars = new int[14];
    CharCursor cursor = new CharCursor("");
    int position = 0;
    // Decode the log tag
    while (cursor.hasNext()) {
      int rawChar = cursor.nextChar();
      CodePointType type = CodePointType.of(rawChar);
      // The same seed is passed three times along with the position and the code point's width,
      // and the result is re-encoded as a character. The buffer holds at most 14 characters.
      chars[position] = type.encode(CharDecoderF.decodeChar(seed, seed, seed, position, type.width(rawChar)));
      position++;
    }

    logTag = new String(chars, 0, position);
  }
}
