/*
 * Stands in for the UniFFI scaffolding (contract version 26) that the Rust libraries fido,
 * libphonenumber_kmp and uniffi_runtime export: the RustBuffer / ForeignBytes / RustCallStatus
 * layout their Kotlin bindings declare (unnamed/FidoNativeLibrary.kt, LibPhoneNumberBindings.kt)
 * and the buffer helpers shared by the stand-in libraries.
 *
 * Every RustBuffer handed out is one malloc block: a RustBuffer header followed by the data, so a
 * buffer can be freed from its data pointer alone and can be handed out by pointer.
 */
#ifndef UNIFFI_STANDIN_H
#define UNIFFI_STANDIN_H

#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define UNIFFI_CONTRACT_VERSION 26

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

#define CALL_SUCCESS 0
#define CALL_ERROR 1
#define CALL_UNEXPECTED_ERROR 2

static inline RustBuffer rb_alloc(uint64_t capacity) {
    RustBuffer *h = malloc(sizeof(RustBuffer) + capacity);
    if (!h) abort();
    h->capacity = capacity;
    h->len = 0;
    h->data = (uint8_t *) (h + 1);
    return *h;
}

/* The header in front of the data, updated to b's fields. */
static inline RustBuffer *rb_header(RustBuffer b) {
    RustBuffer *h = (RustBuffer *) b.data - 1;
    *h = b;
    return h;
}

static inline void rb_free(RustBuffer b) {
    if (b.data) free((RustBuffer *) b.data - 1);
}

static inline RustBuffer rb_reserve(RustBuffer b, uint64_t additional) {
    if (!b.data) return rb_alloc(additional);
    if (b.len + additional <= b.capacity) return b;
    uint64_t capacity = (b.len + additional) * 2;
    RustBuffer *h = realloc((RustBuffer *) b.data - 1, sizeof(RustBuffer) + capacity);
    if (!h) abort();
    h->capacity = capacity;
    h->len = b.len;
    h->data = (uint8_t *) (h + 1);
    return *h;
}

static inline void rb_put(RustBuffer *b, const void *p, uint64_t n) {
    *b = rb_reserve(*b, n);
    memcpy(b->data + b->len, p, n);
    b->len += n;
}

/* Integers in buffers are big-endian, as the Kotlin side reads them. */
static inline void rb_put_i32(RustBuffer *b, int32_t v) {
    uint8_t x[4] = {(uint8_t) (v >> 24), (uint8_t) (v >> 16), (uint8_t) (v >> 8), (uint8_t) v};
    rb_put(b, x, 4);
}

static inline RustBuffer rb_from(const void *p, uint64_t n) {
    RustBuffer b = rb_alloc(n);
    rb_put(&b, p, n);
    return b;
}

/* A read cursor over a buffer's bytes; ok turns 0 when a read runs past the end. */
typedef struct { const uint8_t *p; uint64_t n; int ok; } Reader;

static inline Reader rd(RustBuffer b) { Reader r = {b.data, b.len, 1}; return r; }

static inline const uint8_t *rd_take(Reader *r, uint64_t n) {
    if (!r->ok || n > r->n) { r->ok = 0; return NULL; }
    const uint8_t *p = r->p;
    r->p += n;
    r->n -= n;
    return p;
}

static inline int32_t rd_i32(Reader *r) {
    const uint8_t *p = rd_take(r, 4);
    return p ? (int32_t) ((uint32_t) p[0] << 24 | (uint32_t) p[1] << 16 | (uint32_t) p[2] << 8 | p[3]) : 0;
}

static inline uint8_t rd_u8(Reader *r) {
    const uint8_t *p = rd_take(r, 1);
    return p ? *p : 0;
}

/* A failed call: code 1 carries a flat error (variant 1 and its message), code 2 the bare message. */
static inline void set_error(RustCallStatus *st, int8_t code, const char *msg) {
    uint64_t n = strlen(msg);
    st->code = code;
    st->error_buf = rb_alloc(n + 8);
    if (code == CALL_ERROR) {
        rb_put_i32(&st->error_buf, 1);
        rb_put_i32(&st->error_buf, (int32_t) n);
    }
    rb_put(&st->error_buf, msg, n);
}

/* The futures group of a component. It exports no async function, so no future handle is valid. */
typedef void (*FuturePoll)(uint64_t data, int8_t poll_result);
#define FUTURE_FNS(P, T, R, ZERO) \
    void P##_rust_future_poll_##T(uint64_t h, FuturePoll cb, uint64_t data) { (void) h; cb(data, 0); } \
    void P##_rust_future_cancel_##T(uint64_t h) { (void) h; } \
    void P##_rust_future_free_##T(uint64_t h) { (void) h; } \
    R P##_rust_future_complete_##T(uint64_t h, RustCallStatus *st) { \
        (void) h; set_error(st, CALL_UNEXPECTED_ERROR, "no such future"); return ZERO; }
#define FUTURES(P, RB, RB_ZERO) \
    FUTURE_FNS(P, u8, uint8_t, 0) FUTURE_FNS(P, i8, int8_t, 0) FUTURE_FNS(P, u16, uint16_t, 0) \
    FUTURE_FNS(P, i16, int16_t, 0) FUTURE_FNS(P, u32, uint32_t, 0) FUTURE_FNS(P, i32, int32_t, 0) \
    FUTURE_FNS(P, u64, uint64_t, 0) FUTURE_FNS(P, i64, int64_t, 0) FUTURE_FNS(P, f32, float, 0) \
    FUTURE_FNS(P, f64, double, 0) FUTURE_FNS(P, pointer, void *, NULL) \
    FUTURE_FNS(P, rust_buffer, RB, RB_ZERO) \
    void P##_rust_future_poll_void(uint64_t h, FuturePoll cb, uint64_t data) { (void) h; cb(data, 0); } \
    void P##_rust_future_cancel_void(uint64_t h) { (void) h; } \
    void P##_rust_future_free_void(uint64_t h) { (void) h; } \
    void P##_rust_future_complete_void(uint64_t h, RustCallStatus *st) { \
        (void) h; set_error(st, CALL_UNEXPECTED_ERROR, "no such future"); }

#endif
