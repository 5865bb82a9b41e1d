// Stands in for the app's backend server ("accessapp", /accessapp/api/v1/...): a small HTTP server
// on 127.0.0.1 that keeps what it is sent in memory and answers from it. Errors come back as the
// ApiErrorModel body {code, message, trID} with a trID header on every answer. The UAF step of a
// registration hands over to the authentication server through UafHandOver (setUafHandOver).
// Start: java -cp <class path> backend.StandInBackend [port]   (port 0 or none: an ephemeral one;
// also -Dagov.backend.port). It prints the base URL to give the app as agov.backend.url.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StandInBackend {

    /**
     * The hand-over to the authentication (UAF) server. The backend's uaf-challenge answer carries a
     * dispatch token whose redeem_url points at that server; finalizing asks it whether the UAF
     * registration for the token went through.
     */
    public interface UafHandOver {
        String redeemUrl(String token);

        boolean registered(String token, String authenticatorType);
    }

    private static final String API = "/accessapp/api/v1";
    private static final Pattern REGISTRATION = Pattern.compile(API + "/registration/([^/]+)(/user|/email-code|/uaf-challenge(?:/([^/]+))?)");
    private static final Pattern ACCOUNT = Pattern.compile(API + "/account/([^/]+)(/agov-me|/dimilar)?");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, JsonObject> registrations = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    private final Map<String, String> dimilarTokens = new ConcurrentHashMap<>();
    private final Map<String, String> oobRegistrationCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> oobAuthentications = new ConcurrentHashMap<>();
    private final Map<String, String> webSessions = new ConcurrentHashMap<>();
    private final Map<String, String> relyingParties = new ConcurrentHashMap<>();
    private volatile UafHandOver uaf;
    // The device keys: challenges handed out (challenge -> account id, "" for a registration), the
    // registered credentials (credential id -> {accountId, x, y, counter}) and the bearer tokens issued.
    private final Map<String, String> deviceKeyChallenges = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> deviceKeys = new ConcurrentHashMap<>();
    private final Map<String, Long> deviceKeyTokens = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger deviceKeyAuthentications = new java.util.concurrent.atomic.AtomicInteger();

    public StandInBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        // Until the authentication server's stand-in is plugged in, the token is redeemed at
        // agov.uaf.redeem.url (or this server's /uaf/redeem) and finalizing trusts the app.
        uaf = new UafHandOver() {
            public String redeemUrl(String token) {
                return System.getProperty("agov.uaf.redeem.url", baseUrl() + "/uaf/redeem");
            }

            public boolean registered(String token, String authenticatorType) {
                return true;
            }
        };
    }

    public StandInBackend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void setUafHandOver(UafHandOver handOver) {
        uaf = handOver;
    }

    /** The code last mailed to this address, as a mail box would show it. */
    public String emailCodeFor(String email) {
        return emailCodes.get(email);
    }

    /** Creates an account as the backend's own registration would, and gives its technical id. */
    public String createAccount(String email) {
        JsonObject account = new JsonObject();
        account.addProperty("technicalId", UUID.randomUUID().toString());
        account.addProperty("email", email);
        accounts.put(account.get("technicalId").getAsString(), account);
        return account.get("technicalId").getAsString();
    }

    /** Issues the one-time code that a QR code carries to register this device for an existing account. */
    public String issueOobRegistrationCode(String technicalId) {
        String code = token();
        oobRegistrationCodes.put(code, technicalId);
        return code;
    }

    /** Issues an out-of-band authentication that a relying party started; gives the id to redeem. */
    public String issueOobAuthentication(String entityId, String rpName, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("entityId", entityId);
        data.addProperty("rpName", rpName);
        data.addProperty("message", message);
        String id = token();
        oobAuthentications.put(id, data);
        relyingParties.put(entityId, rpName);
        return id;
    }

    private void handle(HttpExchange ex) throws IOException {
        String trId = UUID.randomUUID().toString();
        ex.getResponseHeaders().add("trID", trId);
        try {
            route(ex, trId);
        } catch (RuntimeException e) {
            error(ex, trId, 400, "BAD-REQUEST", String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String trId) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Matcher m;
        if (path.equals(API + "/config") && method.equals("GET")) {
            config(ex, trId);
        } else if (path.equals(API + "/registration") && method.equals("POST")) {
            if (bearer(ex, trId)) startRegistration(ex, trId, body(ex));
        } else if (path.equals(API + "/registration/dimilar-token") && method.equals("POST")) {
            if (bearer(ex, trId)) dimilarToken(ex, trId, body(ex));
        } else if ((m = REGISTRATION.matcher(path)).matches()) {
            if (bearer(ex, trId)) registration(ex, trId, method, m);
        } else if (path.equals(API + "/oob/registration/redeem") && method.equals("POST")) {
            String technicalId = oobRegistrationCodes.remove(body(ex).get("code").getAsString());
            JsonObject account = technicalId == null ? null : accounts.get(technicalId);
            if (account == null) error(ex, trId, 404, "QR-TIMEOUT", "Unknown or already used registration code");
            else json(ex, 200, account);
        } else if (path.equals(API + "/oob/authentication/redeem") && method.equals("POST")) {
            JsonObject data = oobAuthentications.remove(body(ex).get("id").getAsString());
            if (data == null) error(ex, trId, 404, "QR-TIMEOUT", "Unknown or already used authentication");
            else json(ex, 200, data);
        } else if (path.startsWith(API + "/device-key/") && method.equals("POST")) {
            deviceKey(ex, trId, path.substring(API.length() + 12), body(ex));
        } else if ((m = ACCOUNT.matcher(path)).matches()) {
            account(ex, trId, method, m.group(1), m.group(2));
        } else if (path.equals(API + "/rp/app-icon") && method.equals("GET")) {
            appIcon(ex, trId);
        } else {
            error(ex, trId, 404, "NOT-FOUND", method + " " + path);
        }
    }

    private void config(HttpExchange ex, String trId) throws IOException {
        Map<String, String> query = query(ex);
        if (query.get("appversion") == null || query.get("platform") == null) {
            error(ex, trId, 400, "BAD-REQUEST", "appversion and platform are required");
            return;
        }
        JsonObject config = new JsonObject();
        String messageId = ex.getRequestHeaders().getFirst("Force-Message-Id");
        if (messageId != null) {
            JsonObject message = new JsonObject();
            message.addProperty("id", messageId);
            message.addProperty("title", messageId);
            message.addProperty("text", "Info popup " + messageId + " for " + query.get("platform") + " " + query.get("appversion"));
            message.addProperty("blocking", messageId.contains("blocking"));
            config.add("message", message);
        }
        JsonObject footer = new JsonObject();
        // The app puts its own version and build after the footer text: the text is only the label
        // in front of them, here the platform the request names ("android" gives "Android").
        String platform = query.get("platform");
        footer.addProperty("text", platform.isEmpty() ? platform : Character.toUpperCase(platform.charAt(0)) + platform.substring(1));
        footer.addProperty("isHidden", false);
        config.add("footer", footer);
        json(ex, 200, config);
    }

    private void startRegistration(HttpExchange ex, String trId, JsonObject request) throws IOException {
        String email = request.get("email").getAsString();
        for (JsonObject account : accounts.values()) {
            if (account.has("email") && email.equalsIgnoreCase(account.get("email").getAsString())) {
                error(ex, trId, 409, "ACC-EXISTS", "An account with the email already exists");
                return;
            }
        }
        JsonObject registration = new JsonObject();
        String id = UUID.randomUUID().toString();
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.add("correspondenceLanguage", request.get("correspondenceLanguage"));
        registration.add("user", user);
        registration.addProperty("emailVerified", false);
        registrations.put(id, registration);
        String code = String.format("%06d", random.nextInt(1_000_000));
        emailCodes.put(email, code);
        registration.addProperty("emailCode", code);
        System.out.println("[backend] e-mail code for " + email + ": " + code);
        JsonObject response = new JsonObject();
        response.addProperty("registrationId", id);
        json(ex, 200, response);
    }

    private void dimilarToken(HttpExchange ex, String trId, JsonObject request) throws IOException {
        String token = request.get("tokenType").getAsString() + ":" + request.get("id").getAsString();
        if (request.get("id").getAsString().isBlank()) {
            error(ex, trId, 400, "LINK-DIMILAR", "The dimilar token is empty");
            return;
        }
        // The same token always leads to the same registration, already confirmed by dimilar.
        String id = dimilarTokens.computeIfAbsent(token, t -> {
            JsonObject registration = new JsonObject();
            registration.add("user", new JsonObject());
            registration.addProperty("emailVerified", true);
            String registrationId = UUID.randomUUID().toString();
            registrations.put(registrationId, registration);
            return registrationId;
        });
        JsonObject response = new JsonObject();
        response.addProperty("registrationId", id);
        response.addProperty("verified", true);
        json(ex, 200, response);
    }

    private void registration(HttpExchange ex, String trId, String method, Matcher m) throws IOException {
        JsonObject registration = registrations.get(m.group(1));
        if (registration == null) {
            error(ex, trId, 404, "TIMEOUT", "Unknown registration");
            return;
        }
        String step = m.group(2);
        boolean verified = registration.get("emailVerified").getAsBoolean();
        if (step.equals("/email-code") && method.equals("POST")) {
            String code = body(ex).get("code").getAsString();
            if (!registration.has("emailCode") || !registration.get("emailCode").getAsString().equals(code)) {
                error(ex, trId, 400, "EMAIL-CODE", "The e-mail code is wrong");
                return;
            }
            registration.addProperty("emailVerified", true);
            JsonObject response = new JsonObject();
            response.addProperty("verified", true);
            json(ex, 200, response);
        } else if (!verified) {
            error(ex, trId, 409, "EMAIL-NOT-VERIFIED", "The e-mail address is not confirmed yet");
        } else if (step.equals("/user") && method.equals("GET")) {
            json(ex, 200, registration.getAsJsonObject("user"));
        } else if (step.equals("/user") && method.equals("POST")) {
            registration.add("user", body(ex));
            ex.sendResponseHeaders(204, -1);
        } else if (step.equals("/uaf-challenge") && method.equals("GET")) {
            if (!registration.getAsJsonObject("user").has("familyName")) {
                error(ex, trId, 409, "USER-MISSING", "The personal data are missing");
                return;
            }
            String token = token();
            registration.addProperty("uafToken", token);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("redeem_url", uaf.redeemUrl(token));
            JsonObject dispatch = new JsonObject();
            dispatch.add("nma_data", data);
            dispatch.addProperty("nma_data_version", "1");
            dispatch.addProperty("nma_data_content_type", "application/json");
            JsonObject response = new JsonObject();
            response.add("dispatchToken", dispatch);
            json(ex, 200, response);
        } else if (step.startsWith("/uaf-challenge/") && method.equals("POST")) {
            if (!registration.has("uafToken") || !uaf.registered(registration.get("uafToken").getAsString(), m.group(3))) {
                error(ex, trId, 409, "UAF", "No UAF registration for this challenge");
                return;
            }
            JsonObject user = registration.getAsJsonObject("user");
            JsonObject account = new JsonObject();
            // The authentication server registered the user named by the UAF token: the account takes that name.
            account.addProperty("technicalId", registration.get("uafToken").getAsString());
            for (String field : new String[] {"email", "familyName", "gender", "nationality", "mobilePhone"}) {
                if (user.has(field)) account.add(field, user.get(field));
            }
            if (user.has("firstName")) account.add("givenName", user.get("firstName"));
            if (user.has("birthDate")) account.add("dateOfBirth", user.get("birthDate"));
            if (user.has("correspondenceLanguage")) account.add("correspondenceLanguage", user.get("correspondenceLanguage"));
            account.addProperty("authenticatorType", m.group(3));
            accounts.put(account.get("technicalId").getAsString(), account);
            registrations.remove(m.group(1));
            JsonObject response = new JsonObject();
            response.add("technicalId", account.get("technicalId"));
            json(ex, 200, response);
        } else {
            error(ex, trId, 405, "METHOD", method + " " + step);
        }
    }

    private void account(HttpExchange ex, String trId, String method, String id, String sub) throws IOException {
        JsonObject account = accounts.get(id);
        if (account == null) {
            error(ex, trId, 404, "UNKNOWN-ACCOUNT", "Unknown account");
            return;
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (sub == null && (method.equals("PUT") || method.equals("PATCH"))) {
            // Without a bearer the app sends no body, and the backend refuses the update.
            if (!bearer(ex, trId, true)) return;
            JsonObject patch = body(ex);
            if (patch.has("name") && !patch.get("name").isJsonNull()) account.add("name", patch.get("name"));
            if (patch.has("mobilePhone") && !patch.get("mobilePhone").isJsonNull()) account.add("mobilePhone", patch.get("mobilePhone"));
            json(ex, 200, account);
        } else if (!bearerOrCookie(ex, trId, sub != null && sub.equals("/agov-me"))) {
            return;
        } else if (sub == null && method.equals("GET")) {
            json(ex, 200, account);
        } else if (sub == null && method.equals("DELETE")) {
            accounts.remove(id);
            ex.sendResponseHeaders(204, -1);
        } else if ("/agov-me".equals(sub) && (method.equals("POST") || method.equals("GET"))) {
            if (cookie == null || cookie.isBlank()) {
                error(ex, trId, 400, "COOKIE", "The redirect cookie is missing");
                return;
            }
            String session = UUID.randomUUID().toString();
            webSessions.put(session, id);
            JsonObject response = new JsonObject();
            response.addProperty("technicalId", session);
            json(ex, 200, response);
        } else if ("/dimilar".equals(sub) && method.equals("POST")) {
            if (cookie == null || cookie.isBlank()) {
                error(ex, trId, 400, "LINK-DIMILAR", "The redirect cookie is missing");
                return;
            }
            JsonElement body = body(ex).get("accountIds");
            account.add("dimilarLinks", body == null ? new JsonObject() : body);
            ex.sendResponseHeaders(204, -1);
        } else {
            error(ex, trId, 405, "METHOD", method);
        }
    }

    /** How many device key authentications (bearer tokens) this server has issued. */
    public int deviceKeyAuthentications() {
        return deviceKeyAuthentications.get();
    }

    /** Whether a bearer token is one that a device key authentication issued and that has not expired. */
    public boolean isDeviceKeyToken(String token) {
        Long expiry = deviceKeyTokens.get(token);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    /**
     * The device key, WebAuthn-style: a registration challenge, the credential made for it (its
     * attestation is checked against the key it carries), then per authentication a challenge whose
     * signed assertion, checked against that key, gets a bearer token (keyId) for 300 seconds.
     */
    private void deviceKey(HttpExchange ex, String trId, String step, JsonObject request) throws IOException {
        String rpId = ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        if (step.equals("registration/challenge")) {
            String challenge = token();
            deviceKeyChallenges.put(challenge, "");
            JsonObject answer = new JsonObject();
            answer.addProperty("challenge", challenge);
            answer.addProperty("rpId", rpId);
            json(ex, 200, answer);
            return;
        }
        if (step.equals("authentication/challenge")) {
            String accountId = request.get("accountId").getAsString();
            JsonArray allowed = new JsonArray();
            deviceKeys.forEach((id, key) -> { if (key.get("accountId").getAsString().equals(accountId)) allowed.add(id); });
            if (allowed.isEmpty()) {
                error(ex, trId, 404, "missing_key", "No device key is registered for " + accountId);
                return;
            }
            String fresh = token();
            deviceKeyChallenges.put(fresh, accountId);
            JsonObject policy = new JsonObject();
            policy.add("allowCredentials", allowed);
            JsonObject answer = new JsonObject();
            answer.addProperty("challenge", fresh);
            answer.addProperty("rpId", rpId);
            answer.add("policy", policy);
            json(ex, 200, answer);
            return;
        }
        String challenge = request.get("challenge").getAsString();
        String owner = deviceKeyChallenges.remove(challenge);
        byte[] clientData = b64(request.get("clientDataJSON").getAsString());
        JsonObject client = JsonParser.parseString(new String(clientData, StandardCharsets.UTF_8)).getAsJsonObject();
        boolean registering = step.equals("registration");
        if (owner == null || (registering != owner.isEmpty()) || !challenge.equals(client.get("challenge").getAsString())
                || !client.get("type").getAsString().equals(registering ? "webauthn.create" : "webauthn.get")) {
            error(ex, trId, 400, "BAD-CHALLENGE", "Unknown, used or mismatched challenge");
            return;
        }
        try {
            byte[] signedTail = MessageDigest.getInstance("SHA-256").digest(clientData);
            String credentialId = request.get("credentialId").getAsString();
            if (registering) {
                byte[] attestation = b64(request.get("attestationObject").getAsString());
                byte[] authData = cborBytesAfter(attestation, "authData");
                byte[] credential = Arrays.copyOfRange(authData, 55, 55 + ((authData[53] & 0xff) << 8 | (authData[54] & 0xff)));
                byte[] cose = Arrays.copyOfRange(authData, 55 + credential.length, authData.length);
                byte[] x = cborBytesAfter(cose, new byte[] {0x21}), y = cborBytesAfter(Arrays.copyOfRange(cose, Math.max(0, cose.length - 35), cose.length), new byte[] {0x22});
                if (!rpMatches(authData, rpId) || !Arrays.equals(credential, b64(credentialId))
                        || !verify(x, y, concat(authData, signedTail), cborBytesAfter(attestation, "sig"))) {
                    error(ex, trId, 400, "BAD-ATTESTATION", "The attestation does not verify");
                    return;
                }
                JsonObject key = new JsonObject();
                String accountId = UUID.randomUUID().toString();
                key.addProperty("accountId", accountId);
                key.addProperty("x", Base64.getEncoder().encodeToString(x));
                key.addProperty("y", Base64.getEncoder().encodeToString(y));
                key.addProperty("counter", 0L);
                deviceKeys.put(credentialId, key);
                JsonObject answer = new JsonObject();
                answer.addProperty("accountId", accountId);
                json(ex, 200, answer);
                return;
            }
            JsonObject key = deviceKeys.get(credentialId);
            byte[] authData = b64(request.get("authenticatorData").getAsString());
            long counter = authData.length < 37 ? -1 : ((authData[33] & 0xffL) << 24 | (authData[34] & 0xff) << 16 | (authData[35] & 0xff) << 8 | (authData[36] & 0xff));
            if (key == null || !key.get("accountId").getAsString().equals(owner)) {
                error(ex, trId, 404, "missing_key", "The device key is not registered");
                return;
            }
            if (!rpMatches(authData, rpId) || counter < key.get("counter").getAsLong()
                    || !verify(Base64.getDecoder().decode(key.get("x").getAsString()), Base64.getDecoder().decode(key.get("y").getAsString()),
                            concat(authData, signedTail), b64(request.get("signature").getAsString()))) {
                error(ex, trId, 401, "BAD-ASSERTION", "The assertion does not verify");
                return;
            }
            key.addProperty("counter", counter);
            String keyId = token();
            deviceKeyTokens.put(keyId, System.currentTimeMillis() + 300_000L);
            deviceKeyAuthentications.incrementAndGet();
            JsonObject answer = new JsonObject();
            answer.addProperty("keyId", keyId);
            answer.addProperty("expiresIn", 300);
            json(ex, 200, answer);
        } catch (GeneralSecurityException | RuntimeException e) {
            error(ex, trId, 400, "BAD-REQUEST", String.valueOf(e));
        }
    }

    private static byte[] b64(String text) {
        return Base64.getUrlDecoder().decode(text);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static boolean rpMatches(byte[] authData, String rpId) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(rpId.getBytes(StandardCharsets.UTF_8));
        return authData.length >= 37 && Arrays.equals(hash, Arrays.copyOf(authData, 32));
    }

    /** The CBOR byte string that follows the text key [name] in [cbor]. */
    private static byte[] cborBytesAfter(byte[] cbor, String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        byte[] key = new byte[text.length + 1];
        key[0] = (byte) (0x60 | text.length);
        System.arraycopy(text, 0, key, 1, text.length);
        return cborBytesAfter(cbor, key);
    }

    /** The CBOR byte string that follows the encoded key [key] in [cbor]. */
    private static byte[] cborBytesAfter(byte[] cbor, byte[] key) {
        for (int i = 0; i + key.length < cbor.length; i++) {
            if (!Arrays.equals(Arrays.copyOfRange(cbor, i, i + key.length), key)) continue;
            int p = i + key.length, head = cbor[p] & 0xff, length;
            if (head >= 0x40 && head <= 0x57) { length = head - 0x40; p += 1; }
            else if (head == 0x58) { length = cbor[p + 1] & 0xff; p += 2; }
            else if (head == 0x59) { length = (cbor[p + 1] & 0xff) << 8 | (cbor[p + 2] & 0xff); p += 3; }
            else continue;
            if (p + length <= cbor.length) return Arrays.copyOfRange(cbor, p, p + length);
        }
        throw new IllegalArgumentException("No byte string for the key");
    }

    /** An ES256 (P-256, SHA-256, DER) signature check. */
    private static boolean verify(byte[] x, byte[] y, byte[] data, byte[] signature) throws GeneralSecurityException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECPoint point = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
        PublicKey key = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, parameters.getParameterSpec(ECParameterSpec.class)));
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(key);
        verifier.update(data);
        return verifier.verify(signature);
    }

    private void appIcon(HttpExchange ex, String trId) throws IOException {
        String entityId = query(ex).get("entity-id");
        if (entityId == null || !relyingParties.containsKey(entityId)) {
            error(ex, trId, 404, "NOT-FOUND", "Unknown relying party " + entityId);
            return;
        }
        // A plain square in a colour of the entity id, so each relying party gets its own icon.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, entityId.hashCode() & 0xffffff);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().add("Content-Type", "image/png");
        send(ex, 200, png.toByteArray());
    }

    private boolean bearer(HttpExchange ex, String trId) throws IOException {
        return bearer(ex, trId, false);
    }

    /** A bearer token; for an account's data only one that a device key authentication issued and that has not expired. */
    private boolean bearer(HttpExchange ex, String trId, boolean deviceKey) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ") && !auth.substring(7).isBlank()
                && (!deviceKey || isDeviceKeyToken(auth.substring(7)))) return true;
        error(ex, trId, 401, "UNAUTHORIZED", "A bearer token is required");
        return false;
    }

    private boolean bearerOrCookie(HttpExchange ex, String trId, boolean cookieEnough) throws IOException {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookieEnough && cookie != null && !cookie.isBlank()) return true;
        return bearer(ex, trId, true);
    }

    private JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) throw new IllegalArgumentException("A JSON body is required");
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private Map<String, String> query(HttpExchange ex) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private void error(HttpExchange ex, String trId, int status, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("trID", trId);
        json(ex, status, error);
    }

    private void json(HttpExchange ex, int status, JsonObject body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", "application/json");
        send(ex, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("agov.backend.port", 0);
        StandInBackend backend = new StandInBackend(port).start();
        System.out.println("StandInBackend listening on " + backend.baseUrl() + "  (run the app with -Dagov.backend.url=" + backend.baseUrl() + ")");
    }
}
