// Stands in for the authentication (FIDO UAF) server that the SDK talks to (its REST API: the UAF
// registration / authentication / deregistration requests and responses, and the redeeming of
// out-of-band dispatch tokens): a small HTTP server on 127.0.0.1. It answers from the body it
// receives, whatever the path: {"op": ...} asks for a UAF request (a GetUAFRequest), {"uafResponse":
// ...} sends the client's UAF response, {"token": ...} redeems a dispatch token. It issues the
// challenges (appID left empty: the client takes its own facet ID, UAF 1.1), keeps the registered public keys (per username, AAID and KeyID) and checks each signed
// assertion against them, and says so on stdout and in the statusCode it answers (1200 OK, 1401
// refused, 1491 no such request). The app's backend stand-in hands its registrations over to it
// through StandInBackend.UafHandOver.
// Start: java -cp <class path> authserver.StandInAuthServer [port]  (port 0 or none: an ephemeral
// one; also -Dagov.auth.port). It prints the base URL to give the app as agov.auth.url.
// {"issue": "Auth"|"Reg", "username": ...} asks it for an out-of-band operation (its dispatch
// payload); `... StandInAuthServer qr BASEURL OP FILE [USERNAME]` writes one as a QR code image.
package authserver;

import backend.StandInBackend;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInAuthServer implements StandInBackend.UafHandOver {

    // UAF TLV tags (FIDO UAF Authenticator Commands, section "Tags").
    private static final int REG_ASSERTION = 0x3E01, AUTH_ASSERTION = 0x3E02, KRD = 0x3E03, SIGNED_DATA = 0x3E04;
    private static final int ATTESTATION_BASIC_FULL = 0x3E07, ATTESTATION_BASIC_SURROGATE = 0x3E08;
    private static final int ATTESTATION_CERT = 0x2E05, SIGNATURE = 0x2E06, KEYID = 0x2E09;
    private static final int FINAL_CHALLENGE_HASH = 0x2E0A, AAID = 0x2E0B, PUB_KEY = 0x2E0C;
    private static final int COUNTERS = 0x2E0D, ASSERTION_INFO = 0x2E0E;

    private static final int OK = 1200, REFUSED = 1401, UNKNOWN_REQUEST = 1491, BAD_REQUEST = 1400;
    private static final long LIFETIME = 120_000L;

    /** One key kept after a registration. */
    private static final class Key {
        final String username;
        final String aaid;
        final String keyId;
        final PublicKey publicKey;
        long signCounter;

        Key(String username, String aaid, String keyId, PublicKey publicKey) {
            this.username = username;
            this.aaid = aaid;
            this.keyId = keyId;
            this.publicKey = publicKey;
        }
    }

    /** A UAF request that was issued and waits for its response (keyed by its serverData). */
    private static final class Pending {
        final String op;
        final String username;
        final String challenge;
        final String token;
        final long expires;

        Pending(String op, String username, String challenge, String token) {
            this.op = op;
            this.username = username;
            this.challenge = challenge;
            this.token = token;
            this.expires = System.currentTimeMillis() + LIFETIME;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final List<Key> keys = new ArrayList<>();
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    /** Dispatch tokens not yet redeemed: token -> {op, username}. */
    private final Map<String, String[]> tokens = new ConcurrentHashMap<>();
    /** Tokens whose operation went through: token -> AAID used. */
    private final Map<String, String> completed = new ConcurrentHashMap<>();

    public StandInAuthServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public StandInAuthServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Issues a dispatch token for an out-of-band operation ("Reg" or "Auth") of this user; gives the payload JSON. */
    public String issueDispatchToken(String op, String username) {
        String token = random(24);
        tokens.put(token, new String[] {op, username});
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("redeem_url", baseUrl() + "/token/redeem");
        JsonObject payload = new JsonObject();
        payload.add("nma_data", data);
        payload.addProperty("nma_data_content_type", "application/json");
        payload.addProperty("nma_data_version", "1");
        return gson.toJson(payload);
    }

    /** The backend's in-app registration: its token registers the user named by the token. */
    @Override
    public String redeemUrl(String token) {
        tokens.put(token, new String[] {"Reg", token});
        return baseUrl() + "/token/redeem";
    }

    @Override
    public boolean registered(String token, String authenticatorType) {
        return completed.containsKey(token);
    }

    /** The keys kept for this user, as "aaid/keyID". */
    public synchronized List<String> keysOf(String username) {
        List<String> out = new ArrayList<>();
        for (Key k : keys) if (k.username.equals(username)) out.add(k.aaid + "/" + k.keyId);
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            JsonElement body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonElement answer = route(body);
            byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            log("bad request: " + e);
            ex.sendResponseHeaders(400, -1);
        } finally {
            ex.close();
        }
    }

    private JsonElement route(JsonElement body) {
        if (body.isJsonArray()) {
            // A UAF deregistration request that the client sends itself.
            return deregister(body.getAsJsonArray());
        }
        JsonObject o = body.getAsJsonObject();
        if (o.has("uafResponse")) {
            return response(o.get("uafResponse").getAsString());
        }
        if (o.has("op")) {
            String op = o.get("op").getAsString();
            JsonObject context = o.has("context") && !o.get("context").isJsonNull()
                    ? JsonParser.parseString(o.get("context").getAsString()).getAsJsonObject() : new JsonObject();
            String username = context.has("username") ? context.get("username").getAsString() : null;
            if (op.equals("Dereg")) {
                return deregistrationRequest(username, context.has("aaid") ? context.get("aaid").getAsString() : null, null);
            }
            return request(op, username, null);
        }
        if (o.has("issue")) {
            // A relying party starts an out-of-band operation: the answer is the dispatch payload.
            return JsonParser.parseString(issueDispatchToken(o.get("issue").getAsString(),
                    o.has("username") ? o.get("username").getAsString() : null));
        }
        if (o.has("token")) {
            String token = o.get("token").getAsString();
            String[] issued = tokens.remove(token);
            if (issued == null) {
                log("redeem of an unknown or used token refused");
                return status(UNKNOWN_REQUEST);
            }
            return request(issued[0], issued[1], token);
        }
        if (o.has("username")) {
            return deregistrationRequest(o.get("username").getAsString(),
                    o.has("aaid") ? o.get("aaid").getAsString() : null, null);
        }
        return status(BAD_REQUEST);
    }

    /** Issues a UAF registration or authentication request with a fresh challenge. */
    private JsonObject request(String op, String username, String token) {
        String challenge = random(32);
        String serverData = random(16);
        pending.put(serverData, new Pending(op, username, challenge, token));
        JsonObject header = new JsonObject();
        JsonObject upv = new JsonObject();
        upv.addProperty("major", 1);
        upv.addProperty("minor", 1);
        header.add("upv", upv);
        header.addProperty("op", op);
        header.addProperty("appID", "");
        header.addProperty("serverData", serverData);
        JsonObject message = new JsonObject();
        message.add("header", header);
        message.addProperty("challenge", challenge);
        JsonArray accepted = new JsonArray();
        if (op.equals("Reg")) {
            message.addProperty("username", username);
            JsonObject criteria = new JsonObject();
            JsonArray algorithms = new JsonArray();
            for (int alg = 1; alg <= 9; alg++) algorithms.add(alg);
            criteria.add("authenticationAlgorithms", algorithms);
            JsonArray set = new JsonArray();
            set.add(criteria);
            accepted.add(set);
            log("registration request for " + username + " issued, challenge " + challenge);
        } else if (op.equals("Auth")) {
            synchronized (this) {
                for (Key k : keys) {
                    if (username != null && !k.username.equals(username)) continue;
                    JsonObject criteria = new JsonObject();
                    JsonArray aaid = new JsonArray();
                    aaid.add(k.aaid);
                    JsonArray keyIds = new JsonArray();
                    keyIds.add(k.keyId);
                    criteria.add("aaid", aaid);
                    criteria.add("keyIDs", keyIds);
                    JsonArray set = new JsonArray();
                    set.add(criteria);
                    accepted.add(set);
                }
            }
            if (accepted.size() == 0) {
                log("authentication request for " + username + " refused: no key registered");
                return status(REFUSED);
            }
            log("authentication request for " + username + " issued, challenge " + challenge);
        } else {
            return status(BAD_REQUEST);
        }
        JsonObject policy = new JsonObject();
        policy.add("accepted", accepted);
        message.add("policy", policy);
        JsonArray uafRequest = new JsonArray();
        uafRequest.add(message);
        JsonObject answer = status(OK);
        answer.addProperty("uafRequest", gson.toJson(uafRequest));
        answer.addProperty("op", op);
        answer.addProperty("lifetimeMillis", LIFETIME);
        return answer;
    }

    /** Checks a UAF registration or authentication response against the request it answers. */
    private JsonObject response(String uafResponse) {
        JsonObject message = JsonParser.parseString(uafResponse).getAsJsonArray().get(0).getAsJsonObject();
        JsonObject header = message.getAsJsonObject("header");
        String op = header.get("op").getAsString();
        Pending request = pending.remove(header.get("serverData").getAsString());
        if (request == null || !request.op.equals(op) || request.expires < System.currentTimeMillis()) {
            log(op + " response refused: no such request open");
            return status(UNKNOWN_REQUEST);
        }
        String fcParams = message.get("fcParams").getAsString();
        JsonObject fc = JsonParser.parseString(new String(b64(fcParams), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!request.challenge.equals(fc.get("challenge").getAsString())) {
            log(op + " response refused: the challenge is not the one issued");
            return status(REFUSED);
        }
        byte[] fcHash = sha256(fcParams.getBytes(StandardCharsets.UTF_8));
        JsonObject assertion = message.getAsJsonArray("assertions").get(0).getAsJsonObject();
        byte[] tlv = b64(assertion.get("assertion").getAsString());
        try {
            return op.equals("Reg") ? register(request, tlv, fcHash) : authenticate(request, tlv, fcHash);
        } catch (Exception e) {
            log(op + " response refused: " + e);
            return status(REFUSED);
        }
    }

    private JsonObject register(Pending request, byte[] tlv, byte[] fcHash) throws Exception {
        Map<Integer, List<byte[]>> outer = parse(tlv);
        Map<Integer, List<byte[]>> assertion = parse(one(outer, REG_ASSERTION));
        byte[] krdValue = one(assertion, KRD);
        Map<Integer, List<byte[]>> krd = parse(krdValue);
        if (!MessageDigest.isEqual(fcHash, one(krd, FINAL_CHALLENGE_HASH))) {
            throw new SecurityException("final challenge hash does not match");
        }
        String aaid = new String(one(krd, AAID), StandardCharsets.US_ASCII);
        String keyId = Base64.getUrlEncoder().withoutPadding().encodeToString(one(krd, KEYID));
        ByteBuffer info = ByteBuffer.wrap(one(krd, ASSERTION_INFO)).order(ByteOrder.LITTLE_ENDIAN);
        info.getShort();
        info.get();
        int signatureAlg = info.getShort() & 0xFFFF;
        int keyEncoding = info.getShort() & 0xFFFF;
        PublicKey publicKey = publicKey(one(krd, PUB_KEY), keyEncoding);
        byte[] signedKrd = tlv(KRD, krdValue);
        PublicKey attestationKey;
        Map<Integer, List<byte[]>> attestation;
        if (assertion.containsKey(ATTESTATION_BASIC_SURROGATE)) {
            attestation = parse(one(assertion, ATTESTATION_BASIC_SURROGATE));
            attestationKey = publicKey;
        } else {
            attestation = parse(one(assertion, ATTESTATION_BASIC_FULL));
            attestationKey = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(one(attestation, ATTESTATION_CERT))).getPublicKey();
        }
        if (!verify(attestationKey, signatureAlg, signedKrd, one(attestation, SIGNATURE))) {
            throw new SecurityException("attestation signature does not verify");
        }
        synchronized (this) {
            keys.removeIf(k -> k.aaid.equals(aaid) && k.keyId.equals(keyId));
            keys.add(new Key(request.username, aaid, keyId, publicKey));
        }
        if (request.token != null) completed.put(request.token, aaid);
        log("registration of " + request.username + " accepted: key " + aaid + "/" + keyId + " kept");
        return status(OK);
    }

    private JsonObject authenticate(Pending request, byte[] tlv, byte[] fcHash) throws Exception {
        Map<Integer, List<byte[]>> assertion = parse(one(parse(tlv), AUTH_ASSERTION));
        byte[] signedValue = one(assertion, SIGNED_DATA);
        Map<Integer, List<byte[]>> signed = parse(signedValue);
        if (!MessageDigest.isEqual(fcHash, one(signed, FINAL_CHALLENGE_HASH))) {
            throw new SecurityException("final challenge hash does not match");
        }
        String aaid = new String(one(signed, AAID), StandardCharsets.US_ASCII);
        String keyId = Base64.getUrlEncoder().withoutPadding().encodeToString(one(signed, KEYID));
        ByteBuffer info = ByteBuffer.wrap(one(signed, ASSERTION_INFO)).order(ByteOrder.LITTLE_ENDIAN);
        info.getShort();
        info.get();
        int signatureAlg = info.getShort() & 0xFFFF;
        long counter = ByteBuffer.wrap(one(signed, COUNTERS)).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;
        Key key;
        synchronized (this) {
            key = keys.stream().filter(k -> k.aaid.equals(aaid) && k.keyId.equals(keyId)).findFirst().orElse(null);
        }
        if (key == null || (request.username != null && !key.username.equals(request.username))) {
            throw new SecurityException("key " + aaid + "/" + keyId + " is not registered for this user");
        }
        if (!verify(key.publicKey, signatureAlg, tlv(SIGNED_DATA, signedValue), one(assertion, SIGNATURE))) {
            throw new SecurityException("assertion signature does not verify with key " + aaid + "/" + keyId);
        }
        if (counter != 0 && counter <= key.signCounter) {
            throw new SecurityException("signature counter did not increase");
        }
        key.signCounter = counter;
        if (request.token != null) completed.put(request.token, aaid);
        log("authentication of " + key.username + " accepted: signed with key " + aaid + "/" + keyId);
        return status(OK);
    }

    /** Removes the keys of a user (of one AAID, or all) and gives the UAF deregistration request naming them. */
    private JsonObject deregistrationRequest(String username, String aaid, JsonArray named) {
        JsonArray authenticators = new JsonArray();
        synchronized (this) {
            for (Key k : new ArrayList<>(keys)) {
                boolean match = named == null
                        ? k.username.equals(username) && (aaid == null || k.aaid.equals(aaid))
                        : contains(named, k);
                if (!match) continue;
                keys.remove(k);
                JsonObject a = new JsonObject();
                a.addProperty("aaid", k.aaid);
                a.addProperty("keyID", k.keyId);
                authenticators.add(a);
                log("deregistration of " + k.username + ": key " + k.aaid + "/" + k.keyId + " removed");
            }
        }
        JsonObject header = new JsonObject();
        JsonObject upv = new JsonObject();
        upv.addProperty("major", 1);
        upv.addProperty("minor", 1);
        header.add("upv", upv);
        header.addProperty("op", "Dereg");
        header.addProperty("appID", "");
        JsonObject message = new JsonObject();
        message.add("header", header);
        message.add("authenticators", authenticators);
        JsonArray uafRequest = new JsonArray();
        uafRequest.add(message);
        JsonObject answer = status(OK);
        answer.addProperty("uafRequest", gson.toJson(uafRequest));
        answer.addProperty("op", "Dereg");
        return answer;
    }

    private JsonObject deregister(JsonArray uafMessage) {
        JsonObject message = uafMessage.get(0).getAsJsonObject();
        return deregistrationRequest(null, null, message.getAsJsonArray("authenticators"));
    }

    private static boolean contains(JsonArray named, Key k) {
        for (JsonElement e : named) {
            JsonObject a = e.getAsJsonObject();
            boolean aaid = !a.has("aaid") || a.get("aaid").getAsString().equals(k.aaid);
            boolean keyId = !a.has("keyID") || a.get("keyID").getAsString().equals(k.keyId);
            if (aaid && keyId) return true;
        }
        return false;
    }

    private static PublicKey publicKey(byte[] encoded, int encoding) throws Exception {
        switch (encoding) {
            case 0x100: // ALG_KEY_ECC_X962_RAW: an uncompressed P-256 point
                return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(p256Spki(encoded)));
            case 0x101: // ALG_KEY_ECC_X962_DER: SubjectPublicKeyInfo
                return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(encoded));
            case 0x103: // ALG_KEY_RSA_2048_DER
                return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
            default:
                throw new IllegalArgumentException("public key encoding " + encoding + " not supported");
        }
    }

    /** The SubjectPublicKeyInfo of a raw uncompressed P-256 point. */
    private static byte[] p256Spki(byte[] point) {
        byte[] prefix = hex("3059301306072a8648ce3d020106082a8648ce3d030107034200");
        byte[] out = new byte[prefix.length + point.length];
        System.arraycopy(prefix, 0, out, 0, prefix.length);
        System.arraycopy(point, 0, out, prefix.length, point.length);
        return out;
    }

    private static boolean verify(PublicKey key, int algorithm, byte[] data, byte[] signature) throws Exception {
        String name;
        byte[] sig = signature;
        switch (algorithm) {
            case 0x01: // ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW: r || s
                name = "SHA256withECDSA";
                sig = derOf(signature);
                break;
            case 0x02: // ALG_SIGN_SECP256R1_ECDSA_SHA256_DER
                name = "SHA256withECDSA";
                break;
            case 0x08: // ALG_SIGN_RSA_EMSA_PKCS1_SHA256_RAW
            case 0x09: // ALG_SIGN_RSA_EMSA_PKCS1_SHA256_DER
                name = "SHA256withRSA";
                break;
            default:
                throw new IllegalArgumentException("signature algorithm " + algorithm + " not supported");
        }
        Signature verifier = Signature.getInstance(name);
        verifier.initVerify(key);
        verifier.update(data);
        return verifier.verify(sig);
    }

    private static byte[] derOf(byte[] raw) {
        int half = raw.length / 2;
        byte[] r = new BigInteger(1, java.util.Arrays.copyOfRange(raw, 0, half)).toByteArray();
        byte[] s = new BigInteger(1, java.util.Arrays.copyOfRange(raw, half, raw.length)).toByteArray();
        byte[] out = new byte[6 + r.length + s.length];
        out[0] = 0x30;
        out[1] = (byte) (4 + r.length + s.length);
        out[2] = 0x02;
        out[3] = (byte) r.length;
        System.arraycopy(r, 0, out, 4, r.length);
        out[4 + r.length] = 0x02;
        out[5 + r.length] = (byte) s.length;
        System.arraycopy(s, 0, out, 6 + r.length, s.length);
        return out;
    }

    /** Splits UAF TLV data (16-bit little-endian tag and length) into its items. */
    private static Map<Integer, List<byte[]>> parse(byte[] data) {
        Map<Integer, List<byte[]>> items = new HashMap<>();
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (in.remaining() >= 4) {
            int tag = in.getShort() & 0xFFFF;
            int length = in.getShort() & 0xFFFF;
            byte[] value = new byte[length];
            in.get(value);
            items.computeIfAbsent(tag, t -> new ArrayList<>()).add(value);
        }
        return items;
    }

    private static byte[] one(Map<Integer, List<byte[]>> items, int tag) {
        List<byte[]> values = items.get(tag);
        if (values == null) throw new IllegalArgumentException(String.format("TLV tag 0x%04X missing", tag));
        return values.get(0);
    }

    private static byte[] tlv(int tag, byte[] value) {
        return ByteBuffer.allocate(4 + value.length).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) tag).putShort((short) value.length).put(value).array();
    }

    private static byte[] b64(String s) {
        return Base64.getUrlDecoder().decode(s.replace('+', '-').replace('/', '_').replace("=", ""));
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    private String random(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static JsonObject status(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        return o;
    }

    private static void log(String line) {
        System.out.println("[auth server] " + line);
    }

    /**
     * {@code qr BASEURL OP FILE [USERNAME]}: asks the running server at BASEURL for an out-of-band
     * operation OP ("Auth" or "Reg") and writes its dispatch payload as a QR code image (PNG) to FILE.
     */
    public static void main(String[] args) throws Exception {
        if (args.length >= 4 && args[0].equals("qr")) {
            JsonObject issue = new JsonObject();
            issue.addProperty("issue", args[2]);
            if (args.length > 4) issue.addProperty("username", args[4]);
            java.net.http.HttpResponse<String> answer = java.net.http.HttpClient.newHttpClient().send(
                    java.net.http.HttpRequest.newBuilder(java.net.URI.create(args[1] + "/"))
                            .POST(java.net.http.HttpRequest.BodyPublishers.ofString(issue.toString())).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString());
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(answer.body(), com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(400, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            javax.imageio.ImageIO.write(image, "png", new java.io.File(args[3]));
            System.out.println(answer.body());
            return;
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("agov.auth.port", 0);
        StandInAuthServer server = new StandInAuthServer(port).start();
        System.out.println("StandInAuthServer listening on " + server.baseUrl() + "  (run the app with -Dagov.auth.url=" + server.baseUrl() + ")");
    }
}
