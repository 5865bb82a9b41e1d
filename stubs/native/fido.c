/*
 * Stands in for the native library "fido" (Rust crate fido_kmp, UniFFI contract version 26) that
 * unnamed/FidoNativeLibrary.kt loads through JNA: a FIDO2 client whose key lives in the app's
 * ECSigner (a Kotlin callback interface), plus the helpers sha256_hash, der_to_raw, ec_public_jwk
 * and get_client_data_hash.
 *
 * Lowered values (UniFFI, big-endian): bytes = i32 length + bytes; String = bare UTF-8 when it is a
 * whole argument or result, i32 length + UTF-8 inside another value; Option = u8 0/1 + value;
 * List = i32 count + items; a record = its fields in order; a flat error = i32 variant + message.
 *   FidoConfig               { aaguid: bytes }
 *   ECSigner.attest result   enum (ZvCodec): 1 Empty = self attestation ("packed"),
 *                            2 Chunks(List<bytes>) = DER chain, leaf first ("android-key"),
 *                            3 Bytes(bytes) = one DER attestation certificate ("packed")
 *   register result          { credentialId: bytes, attestationObject: bytes }
 *   authenticate result      { credentialId: bytes, authenticatorData: bytes, signature: bytes }
 * An ECSigner crosses as the foreign handle of the Kotlin object; a FidoClient is a counted native
 * object and, as in UniFFI, each method call consumes one reference (the caller clones first).
 */
#include "uniffi.h"

/* ---- SHA-256 (FIPS 180-4) ---- */

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};

#define ROR(x, n) ((x) >> (n) | (x) << (32 - (n)))

static void sha256_block(uint32_t h[8], const uint8_t *p) {
    uint32_t w[64], s[8];
    for (int i = 0; i < 16; i++) w[i] = (uint32_t) p[4 * i] << 24 | p[4 * i + 1] << 16 | p[4 * i + 2] << 8 | p[4 * i + 3];
    for (int i = 16; i < 64; i++) {
        uint32_t s0 = ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ w[i - 15] >> 3;
        uint32_t s1 = ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ w[i - 2] >> 10;
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    memcpy(s, h, sizeof s);
    for (int i = 0; i < 64; i++) {
        uint32_t t1 = s[7] + (ROR(s[4], 6) ^ ROR(s[4], 11) ^ ROR(s[4], 25)) + ((s[4] & s[5]) ^ (~s[4] & s[6])) + K[i] + w[i];
        uint32_t t2 = (ROR(s[0], 2) ^ ROR(s[0], 13) ^ ROR(s[0], 22)) + ((s[0] & s[1]) ^ (s[0] & s[2]) ^ (s[1] & s[2]));
        memmove(s + 1, s, 7 * sizeof s[0]);
        s[4] += t1;
        s[0] = t1 + t2;
    }
    for (int i = 0; i < 8; i++) h[i] += s[i];
}

static void sha256(const uint8_t *p, uint64_t n, uint8_t out[32]) {
    uint32_t h[8] = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    uint8_t last[128] = {0};
    uint64_t full = n / 64 * 64, rest = n - full, bits = n * 8;
    for (uint64_t i = 0; i < full; i += 64) sha256_block(h, p + i);
    memcpy(last, p + full, rest);
    last[rest] = 0x80;
    uint64_t end = rest < 56 ? 64 : 128;
    for (int i = 0; i < 8; i++) last[end - 1 - i] = (uint8_t) (bits >> 8 * i);
    for (uint64_t i = 0; i < end; i += 64) sha256_block(h, last + i);
    for (int i = 0; i < 32; i++) out[i] = (uint8_t) (h[i / 4] >> (24 - 8 * (i % 4)));
}

/* ---- lowering helpers ---- */

/* Reads one lowered bytes value into a fresh raw buffer. */
static RustBuffer rd_bytes(Reader *r) {
    int32_t n = rd_i32(r);
    const uint8_t *p = n >= 0 ? rd_take(r, (uint64_t) n) : (r->ok = 0, NULL);
    return p ? rb_from(p, (uint64_t) n) : rb_alloc(0);
}

static void put_bytes(RustBuffer *b, const uint8_t *p, uint64_t n) {
    rb_put_i32(b, (int32_t) n);
    rb_put(b, p, n);
}

static RustBuffer lower_bytes(const uint8_t *p, uint64_t n) {
    RustBuffer b = rb_alloc(n + 4);
    put_bytes(&b, p, n);
    return b;
}

/* A whole-argument lowered bytes value as a raw buffer; the argument is consumed. */
static RustBuffer lift_bytes(RustBuffer arg, RustCallStatus *st, const char *what) {
    Reader r = rd(arg);
    RustBuffer v = rd_bytes(&r);
    rb_free(arg);
    if (!r.ok) set_error(st, CALL_ERROR, what);
    return v;
}

/* A whole-argument string, NUL-terminated; the argument is consumed. */
static char *lift_string(RustBuffer arg) {
    char *s = malloc(arg.len + 1);
    memcpy(s, arg.data, arg.len);
    s[arg.len] = 0;
    rb_free(arg);
    return s;
}

/* ---- CBOR (canonical CTAP2 form) ---- */

static void cbor_head(RustBuffer *b, uint8_t major, uint64_t v) {
    uint8_t x[9];
    int n = v < 24 ? 0 : v < 0x100 ? 1 : v < 0x10000 ? 2 : v < 0x100000000ull ? 4 : 8;
    x[0] = (uint8_t) (major << 5 | (n == 0 ? v : n == 1 ? 24 : n == 2 ? 25 : n == 4 ? 26 : 27));
    for (int i = 0; i < n; i++) x[1 + i] = (uint8_t) (v >> 8 * (n - 1 - i));
    rb_put(b, x, 1 + n);
}

static void cbor_int(RustBuffer *b, int64_t v) { v < 0 ? cbor_head(b, 1, (uint64_t) (-1 - v)) : cbor_head(b, 0, (uint64_t) v); }
static void cbor_bytes(RustBuffer *b, const uint8_t *p, uint64_t n) { cbor_head(b, 2, n); rb_put(b, p, n); }
static void cbor_text(RustBuffer *b, const char *s) { cbor_head(b, 3, strlen(s)); rb_put(b, s, strlen(s)); }

/* ---- the Kotlin ECSigner, through the callback vtable ---- */

typedef struct {
    void (*alg)(uint64_t handle, int32_t *out, RustCallStatus *st);
    void (*attest)(uint64_t handle, RustBuffer client_data_hash, RustBuffer aaguid, RustBuffer *out, RustCallStatus *st);
    void (*pub_x)(uint64_t handle, RustBuffer *out, RustCallStatus *st);
    void (*pub_y)(uint64_t handle, RustBuffer *out, RustCallStatus *st);
    void (*sign)(uint64_t handle, RustBuffer data_to_sign, int8_t pin_flag, RustBuffer *out, RustCallStatus *st);
    void (*sign_counter)(uint64_t handle, uint32_t *out, RustCallStatus *st);
    void (*uniffi_free)(uint64_t handle);
} ECSignerVTable;

static const ECSignerVTable *signer;

void uniffi_fido_kmp_fn_init_callback_vtable_ecsigner(const ECSignerVTable *vtable) { signer = vtable; }

/* A callback's failure becomes the call's failure. */
static int cb_failed(RustCallStatus *cs, RustCallStatus *st) {
    if (cs->code == CALL_SUCCESS) return 0;
    *st = *cs;
    return 1;
}

static int no_signer(RustCallStatus *st) {
    if (signer) return 0;
    set_error(st, CALL_UNEXPECTED_ERROR, "ECSigner callback interface not initialised");
    return 1;
}

/* A bytes result of a callback as a raw buffer. */
static int cb_bytes(RustBuffer out, RustCallStatus *cs, RustCallStatus *st, RustBuffer *v) {
    if (cb_failed(cs, st)) return 0;
    *v = lift_bytes(out, st, "ECSigner returned malformed bytes");
    return st->code == CALL_SUCCESS;
}

static int signer_key(uint64_t h, RustBuffer *x, RustBuffer *y, RustCallStatus *st) {
    RustCallStatus cs = {0};
    RustBuffer out = {0};
    signer->pub_x(h, &out, &cs);
    if (!cb_bytes(out, &cs, st, x)) return 0;
    RustCallStatus cs2 = {0};
    RustBuffer out2 = {0};
    signer->pub_y(h, &out2, &cs2);
    if (cb_bytes(out2, &cs2, st, y)) return 1;
    rb_free(*x);
    return 0;
}

static int signer_sign(uint64_t h, RustBuffer data, int8_t pin_flag, RustBuffer *sig, RustCallStatus *st) {
    RustCallStatus cs = {0};
    RustBuffer out = {0};
    signer->sign(h, lower_bytes(data.data, data.len), pin_flag, &out, &cs);
    return cb_bytes(out, &cs, st, sig);
}

/* The credential id: SHA-256 over the public key's x and y. */
static void credential_id(RustBuffer x, RustBuffer y, uint8_t id[32]) {
    RustBuffer xy = rb_from(x.data, x.len);
    rb_put(&xy, y.data, y.len);
    sha256(xy.data, xy.len, id);
    rb_free(xy);
}

/* rpIdHash | flags | signCount, with the attested credential data when x is given. */
static RustBuffer authenticator_data(const char *rp_id, uint8_t flags, uint32_t counter, const uint8_t aaguid[16],
                                     const uint8_t id[32], int32_t alg, RustBuffer *x, RustBuffer *y) {
    uint8_t rp_hash[32], c[4] = {(uint8_t) (counter >> 24), (uint8_t) (counter >> 16), (uint8_t) (counter >> 8), (uint8_t) counter};
    sha256((const uint8_t *) rp_id, strlen(rp_id), rp_hash);
    RustBuffer a = rb_from(rp_hash, 32);
    rb_put(&a, &flags, 1);
    rb_put(&a, c, 4);
    if (x) {
        uint8_t len[2] = {0, 32};
        rb_put(&a, aaguid, 16);
        rb_put(&a, len, 2);
        rb_put(&a, id, 32);
        cbor_head(&a, 5, 5); /* COSE_Key: kty EC2, alg, crv P-256, x, y */
        cbor_int(&a, 1), cbor_int(&a, 2);
        cbor_int(&a, 3), cbor_int(&a, alg);
        cbor_int(&a, -1), cbor_int(&a, 1);
        cbor_int(&a, -2), cbor_bytes(&a, x->data, x->len);
        cbor_int(&a, -3), cbor_bytes(&a, y->data, y->len);
    }
    return a;
}

/* ---- checksums and contract version ---- */

/* No caller pins these: each is the 16-bit fold of the FNV-1a hash of the item's name. */
static uint16_t checksum(const char *name) {
    uint32_t h = 2166136261u;
    while (*name) h = (h ^ (uint8_t) *name++) * 16777619u;
    return (uint16_t) (h ^ h >> 16);
}
#define CHECKSUM(item) uint16_t uniffi_fido_kmp_checksum_##item(void) { return checksum(#item); }
CHECKSUM(constructor_fidoclient_new)
CHECKSUM(func_der_to_raw)
CHECKSUM(func_ec_public_jwk)
CHECKSUM(func_get_client_data_hash)
CHECKSUM(func_sha256_hash)
CHECKSUM(method_ecsigner_alg)
CHECKSUM(method_ecsigner_attest)
CHECKSUM(method_ecsigner_pub_x)
CHECKSUM(method_ecsigner_pub_y)
CHECKSUM(method_ecsigner_sign)
CHECKSUM(method_ecsigner_sign_counter)
CHECKSUM(method_fidoclient_authenticate)
CHECKSUM(method_fidoclient_register)

int32_t ffi_fido_kmp_uniffi_contract_version(void) { return UNIFFI_CONTRACT_VERSION; }

/* ---- functions ---- */

RustBuffer uniffi_fido_kmp_fn_func_sha256_hash(RustBuffer input, RustCallStatus *st) {
    RustBuffer in = lift_bytes(input, st, "malformed input");
    uint8_t d[32];
    sha256(in.data, in.len, d);
    rb_free(in);
    return lower_bytes(d, 32);
}

/* An ECDSA P-256 signature from DER (SEQUENCE of INTEGER r, INTEGER s) to r | s, 32 bytes each. */
RustBuffer uniffi_fido_kmp_fn_func_der_to_raw(RustBuffer der, RustCallStatus *st) {
    RustBuffer in = lift_bytes(der, st, "malformed input");
    uint8_t raw[64] = {0};
    Reader r = rd(in);
    int ok = r.ok && rd_u8(&r) == 0x30;
    uint8_t seq = rd_u8(&r);
    if (seq & 0x80) rd_take(&r, seq & 0x7f);
    for (int i = 0; ok && i < 2; i++) {
        uint8_t n = rd_u8(&r);
        ok = n == 0x02;
        n = rd_u8(&r);
        const uint8_t *p = rd_take(&r, n);
        while (p && n > 0 && *p == 0) p++, n--;
        ok = ok && r.ok && n <= 32;
        if (ok) memcpy(raw + 32 * i + 32 - n, p, n);
    }
    rb_free(in);
    if (!ok) {
        if (st->code == CALL_SUCCESS) set_error(st, CALL_ERROR, "invalid DER ECDSA signature");
        return rb_alloc(0);
    }
    return lower_bytes(raw, 64);
}

static void base64url(RustBuffer *b, const uint8_t *p, uint64_t n) {
    static const char A[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    for (uint64_t i = 0; i < n; i += 3) {
        uint32_t v = (uint32_t) p[i] << 16 | (i + 1 < n ? p[i + 1] << 8 : 0) | (i + 2 < n ? p[i + 2] : 0);
        char c[4] = {A[v >> 18], A[v >> 12 & 63], A[v >> 6 & 63], A[v & 63]};
        rb_put(b, c, i + 2 < n ? 4 : i + 1 < n ? 3 : 2);
    }
}

/* The public JWK of a P-256 key from its x and y coordinates. */
RustBuffer uniffi_fido_kmp_fn_func_ec_public_jwk(RustBuffer x, RustBuffer y, RustCallStatus *st) {
    RustBuffer bx = lift_bytes(x, st, "malformed x"), by = lift_bytes(y, st, "malformed y");
    RustBuffer j = rb_alloc(128);
    const char *head = "{\"crv\":\"P-256\",\"kty\":\"EC\",\"x\":\""; /* members in RFC 7638 order */
    rb_put(&j, head, strlen(head));
    base64url(&j, bx.data, bx.len);
    rb_put(&j, "\",\"y\":\"", 7);
    base64url(&j, by.data, by.len);
    rb_put(&j, "\"}", 2);
    rb_free(bx);
    rb_free(by);
    return j;
}

/* SHA-256 of the client data JSON, which must name the given origin as its "origin" member. */
RustBuffer uniffi_fido_kmp_fn_func_get_client_data_hash(RustBuffer client_data_json, RustBuffer origin, RustCallStatus *st) {
    char *json = lift_string(client_data_json), *o = lift_string(origin);
    const char *p = strstr(json, "\"origin\"");
    int ok = p != NULL;
    if (ok) {
        p += 8;
        while (*p == ' ' || *p == '\t' || *p == '\n' || *p == '\r' || *p == ':') p++;
        ok = *p == '"' && strncmp(p + 1, o, strlen(o)) == 0 && p[1 + strlen(o)] == '"';
    }
    uint8_t d[32];
    sha256((const uint8_t *) json, strlen(json), d);
    free(json);
    free(o);
    if (!ok) {
        set_error(st, CALL_ERROR, "client data does not name the origin");
        return rb_alloc(0);
    }
    return lower_bytes(d, 32);
}

/* ---- ECSigner objects (foreign handles) ---- */

void *uniffi_fido_kmp_fn_clone_ecsigner(void *handle, RustCallStatus *st) { (void) st; return handle; }

void uniffi_fido_kmp_fn_free_ecsigner(void *handle, RustCallStatus *st) {
    if (!no_signer(st)) signer->uniffi_free((uint64_t) (uintptr_t) handle);
}

int32_t uniffi_fido_kmp_fn_method_ecsigner_alg(void *ptr, RustCallStatus *st) {
    int32_t v = 0;
    if (!no_signer(st)) signer->alg((uint64_t) (uintptr_t) ptr, &v, st);
    return v;
}

int32_t uniffi_fido_kmp_fn_method_ecsigner_sign_counter(void *ptr, RustCallStatus *st) {
    uint32_t v = 0;
    if (!no_signer(st)) signer->sign_counter((uint64_t) (uintptr_t) ptr, &v, st);
    return (int32_t) v;
}

RustBuffer uniffi_fido_kmp_fn_method_ecsigner_attest(void *ptr, RustBuffer client_data_hash, RustBuffer aaguid, RustCallStatus *st) {
    RustBuffer out = {0};
    if (!no_signer(st)) signer->attest((uint64_t) (uintptr_t) ptr, client_data_hash, aaguid, &out, st);
    return out;
}

RustBuffer uniffi_fido_kmp_fn_method_ecsigner_pub_x(void *ptr, RustCallStatus *st) {
    RustBuffer out = {0};
    if (!no_signer(st)) signer->pub_x((uint64_t) (uintptr_t) ptr, &out, st);
    return out;
}

RustBuffer uniffi_fido_kmp_fn_method_ecsigner_pub_y(void *ptr, RustCallStatus *st) {
    RustBuffer out = {0};
    if (!no_signer(st)) signer->pub_y((uint64_t) (uintptr_t) ptr, &out, st);
    return out;
}

RustBuffer uniffi_fido_kmp_fn_method_ecsigner_sign(void *ptr, RustBuffer data_to_sign, int8_t pin_flag, RustCallStatus *st) {
    RustBuffer out = {0};
    if (!no_signer(st)) signer->sign((uint64_t) (uintptr_t) ptr, data_to_sign, pin_flag, &out, st);
    return out;
}

/* ---- FidoClient ---- */

typedef struct {
    int refs;
    uint64_t signer;
    uint8_t aaguid[16];
} FidoClient;

void *uniffi_fido_kmp_fn_constructor_fidoclient_new(void *key_store, RustBuffer config, RustCallStatus *st) {
    Reader r = rd(config);
    RustBuffer aaguid = rd_bytes(&r);
    rb_free(config);
    if (!r.ok || aaguid.len != 16) {
        rb_free(aaguid);
        set_error(st, CALL_ERROR, "config: aaguid must be 16 bytes");
        return NULL;
    }
    FidoClient *c = malloc(sizeof *c);
    c->refs = 1;
    c->signer = (uint64_t) (uintptr_t) key_store;
    memcpy(c->aaguid, aaguid.data, 16);
    rb_free(aaguid);
    return c;
}

void *uniffi_fido_kmp_fn_clone_fidoclient(void *ptr, RustCallStatus *st) {
    (void) st;
    __atomic_add_fetch(&((FidoClient *) ptr)->refs, 1, __ATOMIC_RELAXED);
    return ptr;
}

void uniffi_fido_kmp_fn_free_fidoclient(void *ptr, RustCallStatus *st) {
    FidoClient *c = ptr;
    if (__atomic_sub_fetch(&c->refs, 1, __ATOMIC_ACQ_REL) > 0) return;
    if (!no_signer(st)) signer->uniffi_free(c->signer);
    free(c);
}

/* Makes a credential: authenticator data with the signer's key, signed and attested by it. */
RustBuffer uniffi_fido_kmp_fn_method_fidoclient_register(void *ptr, RustBuffer client_data_hash, RustBuffer rp_id, RustCallStatus *st) {
    FidoClient *c = ptr;
    RustBuffer cdh = lift_bytes(client_data_hash, st, "malformed clientDataHash"), result = rb_alloc(0);
    char *rp = lift_string(rp_id);
    RustBuffer x = {0}, y = {0}, sig = {0}, certs = {0}, auth_data = {0};
    int32_t alg = 0;
    uint32_t counter = 0;
    RustCallStatus cs = {0}, cs2 = {0}, cs3 = {0};
    RustBuffer out = {0};
    if (st->code != CALL_SUCCESS || no_signer(st)) goto done;
    signer->alg(c->signer, &alg, &cs);
    if (cb_failed(&cs, st)) goto done;
    signer->sign_counter(c->signer, &counter, &cs2);
    if (cb_failed(&cs2, st) || !signer_key(c->signer, &x, &y, st)) goto done;
    uint8_t id[32];
    credential_id(x, y, id);
    auth_data = authenticator_data(rp, 0x41 /* UP, AT */, counter, c->aaguid, id, alg, &x, &y);
    RustBuffer to_sign = rb_from(auth_data.data, auth_data.len);
    rb_put(&to_sign, cdh.data, cdh.len);
    int signed_ok = signer_sign(c->signer, to_sign, 0, &sig, st);
    rb_free(to_sign);
    if (!signed_ok) goto done;
    signer->attest(c->signer, lower_bytes(cdh.data, cdh.len), lower_bytes(c->aaguid, 16), &out, &cs3);
    if (cb_failed(&cs3, st)) goto done;
    certs = out;
    Reader r = rd(certs);
    int32_t kind = rd_i32(&r), n = kind == 2 ? rd_i32(&r) : kind == 3 ? 1 : 0;
    RustBuffer att = rb_alloc(512);
    cbor_head(&att, 5, 3);
    cbor_text(&att, "fmt");
    cbor_text(&att, kind == 2 ? "android-key" : "packed");
    cbor_text(&att, "attStmt");
    cbor_head(&att, 5, n > 0 ? 3 : 2);
    cbor_text(&att, "alg"), cbor_int(&att, alg);
    cbor_text(&att, "sig"), cbor_bytes(&att, sig.data, sig.len);
    if (n > 0) {
        cbor_text(&att, "x5c");
        cbor_head(&att, 4, (uint64_t) n);
        for (int32_t i = 0; i < n && r.ok; i++) {
            RustBuffer cert = rd_bytes(&r);
            cbor_bytes(&att, cert.data, cert.len);
            rb_free(cert);
        }
    }
    cbor_text(&att, "authData"), cbor_bytes(&att, auth_data.data, auth_data.len);
    if (kind < 1 || kind > 3) r.ok = 0;
    if (!r.ok) {
        set_error(st, CALL_ERROR, "ECSigner returned a malformed attestation");
    } else {
        put_bytes(&result, id, 32);
        put_bytes(&result, att.data, att.len);
    }
    rb_free(att);
done:
    rb_free(cdh), rb_free(x), rb_free(y), rb_free(sig), rb_free(certs), rb_free(auth_data);
    free(rp);
    uniffi_fido_kmp_fn_free_fidoclient(ptr, st);
    return result;
}

/* Makes an assertion with the signer's key, for one of allowCredIds when any are given. */
RustBuffer uniffi_fido_kmp_fn_method_fidoclient_authenticate(void *ptr, RustBuffer allow_cred_ids, RustBuffer pin_flag,
        RustBuffer client_data_hash, RustBuffer rp_id, RustBuffer user_verification, RustCallStatus *st) {
    FidoClient *c = ptr;
    RustBuffer cdh = lift_bytes(client_data_hash, st, "malformed clientDataHash"), result = rb_alloc(0);
    char *rp = lift_string(rp_id);
    Reader pf = rd(pin_flag), uv = rd(user_verification), ids = rd(allow_cred_ids);
    int8_t pin = rd_u8(&pf) ? (int8_t) rd_u8(&pf) : 0;
    int uv_required = 0;
    if (rd_u8(&uv)) {
        int32_t n = rd_i32(&uv);
        const uint8_t *p = n >= 0 ? rd_take(&uv, (uint64_t) n) : NULL;
        uv_required = p && n == 8 && memcmp(p, "required", 8) == 0;
    }
    int32_t n_ids = rd_i32(&ids);
    RustBuffer x = {0}, y = {0}, sig = {0}, auth_data = {0};
    uint32_t counter = 0;
    RustCallStatus cs = {0};
    if (st->code != CALL_SUCCESS || no_signer(st)) goto done;
    if (!pf.ok || !uv.ok || !ids.ok) {
        set_error(st, CALL_ERROR, "malformed arguments");
        goto done;
    }
    if (uv_required && !pin) {
        set_error(st, CALL_ERROR, "user verification required");
        goto done;
    }
    if (!signer_key(c->signer, &x, &y, st)) goto done;
    uint8_t id[32];
    credential_id(x, y, id);
    int allowed = n_ids == 0;
    for (int32_t i = 0; i < n_ids && ids.ok; i++) {
        RustBuffer cred = rd_bytes(&ids);
        allowed |= cred.len == 32 && memcmp(cred.data, id, 32) == 0;
        rb_free(cred);
    }
    if (!allowed) {
        set_error(st, CALL_ERROR, "no allowed credential on this device");
        goto done;
    }
    signer->sign_counter(c->signer, &counter, &cs);
    if (cb_failed(&cs, st)) goto done;
    auth_data = authenticator_data(rp, pin ? 0x05 : 0x01, counter + (pin ? 1 : 0), NULL, NULL, 0, NULL, NULL);
    RustBuffer to_sign = rb_from(auth_data.data, auth_data.len);
    rb_put(&to_sign, cdh.data, cdh.len);
    int signed_ok = signer_sign(c->signer, to_sign, pin, &sig, st);
    rb_free(to_sign);
    if (!signed_ok) goto done;
    put_bytes(&result, id, 32);
    put_bytes(&result, auth_data.data, auth_data.len);
    put_bytes(&result, sig.data, sig.len);
done:
    rb_free(allow_cred_ids), rb_free(pin_flag), rb_free(user_verification);
    rb_free(cdh), rb_free(x), rb_free(y), rb_free(sig), rb_free(auth_data);
    free(rp);
    uniffi_fido_kmp_fn_free_fidoclient(ptr, st);
    return result;
}

/* ---- RustBuffer management ---- */

RustBuffer ffi_fido_kmp_rustbuffer_alloc(int64_t size, RustCallStatus *st) { (void) st; return rb_alloc((uint64_t) size); }

RustBuffer ffi_fido_kmp_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *st) {
    (void) st;
    return rb_from(bytes.data, (uint64_t) bytes.len);
}

void ffi_fido_kmp_rustbuffer_free(RustBuffer buf, RustCallStatus *st) { (void) st; rb_free(buf); }

RustBuffer ffi_fido_kmp_rustbuffer_reserve(RustBuffer buf, int64_t additional, RustCallStatus *st) {
    (void) st;
    return rb_reserve(buf, (uint64_t) additional);
}

static const RustBuffer EMPTY;
FUTURES(ffi_fido_kmp, RustBuffer, EMPTY)
