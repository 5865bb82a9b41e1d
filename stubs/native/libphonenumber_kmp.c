/*
 * Stands in for the native library "libphonenumber_kmp" (UniFFI, contract version 26) that
 * unnamed/ServiceFactory.java loads through JNA as LibPhoneNumberBindings. The native side is thin:
 * each call hands on, through JNI in the calling JVM, to the real Java libphonenumber
 * (com.google.i18n.phonenumbers.PhoneNumberUtil) on the class path.
 *
 * As LibPhoneNumberBindings declares them, RustBuffer, ForeignBytes and RustCallStatus cross by
 * pointer. A PhoneNumber object is a JNI global reference to a Phonenumber.PhoneNumber; as in UniFFI,
 * each method call consumes one reference (the caller clones before calling).
 * Lowered values: strings are bare UTF-8; PhoneNumberFormat and PhoneNumberType are enums written as
 * a big-endian i32 variant index from 1, in the order of libphonenumber's Java enums.
 */
#include <dlfcn.h>
#include <jni.h>
#include "uniffi.h"

#define UTIL "com/google/i18n/phonenumbers/PhoneNumberUtil"
#define NUMBER "Lcom/google/i18n/phonenumbers/Phonenumber$PhoneNumber;"

static JNIEnv *jni_env(void) {
    static jint (*created_vms)(JavaVM **, jsize, jsize *);
    if (!created_vms) {
        void *jvm = dlopen("libjvm.so", RTLD_LAZY | RTLD_NOLOAD);
        created_vms = (jint (*)(JavaVM **, jsize, jsize *)) dlsym(jvm ? jvm : RTLD_DEFAULT, "JNI_GetCreatedJavaVMs");
        if (!created_vms) return NULL;
    }
    JavaVM *vm;
    jsize count = 0;
    JNIEnv *env;
    if (created_vms(&vm, 1, &count) != JNI_OK || count < 1) return NULL;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return NULL;
    return env;
}

/* A pending Java exception becomes an unexpected error carrying its toString(). */
static int failed(JNIEnv *env, RustCallStatus *st) {
    if (!(*env)->ExceptionCheck(env)) return 0;
    jthrowable e = (*env)->ExceptionOccurred(env);
    (*env)->ExceptionClear(env);
    jclass c = (*env)->FindClass(env, "java/lang/Object");
    jstring s = (*env)->CallObjectMethod(env, e, (*env)->GetMethodID(env, c, "toString", "()Ljava/lang/String;"));
    const char *msg = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    set_error(st, CALL_UNEXPECTED_ERROR, msg ? msg : "Java exception");
    if (msg) (*env)->ReleaseStringUTFChars(env, s, msg);
    (*env)->ExceptionClear(env);
    return 1;
}

static jobject util(JNIEnv *env, jclass *cls) {
    *cls = (*env)->FindClass(env, UTIL);
    if (!*cls) return NULL;
    jmethodID get = (*env)->GetStaticMethodID(env, *cls, "getInstance", "()L" UTIL ";");
    return (*env)->CallStaticObjectMethod(env, *cls, get);
}

/* Calls PhoneNumberUtil.name(number, ...) with the given signature; returns an object, or NULL. */
static jobject call(JNIEnv *env, RustCallStatus *st, const char *name, const char *sig, jobject number, jobject arg) {
    jclass cls;
    jobject u = util(env, &cls);
    if (failed(env, st)) return NULL;
    jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
    if (failed(env, st)) return NULL;
    jobject r = (*env)->CallObjectMethod(env, u, m, number, arg);
    return failed(env, st) ? NULL : r;
}

static RustBuffer *string_buffer(JNIEnv *env, jstring s) {
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    RustBuffer b = rb_from(c, strlen(c));
    (*env)->ReleaseStringUTFChars(env, s, c);
    return rb_header(b);
}

static RustBuffer *enum_buffer(JNIEnv *env, jobject e) {
    jclass c = (*env)->FindClass(env, "java/lang/Enum");
    jint ordinal = (*env)->CallIntMethod(env, e, (*env)->GetMethodID(env, c, "ordinal", "()I"));
    RustBuffer b = rb_alloc(4);
    rb_put_i32(&b, ordinal + 1);
    return rb_header(b);
}

static RustBuffer *no_jvm(RustCallStatus *st) {
    set_error(st, CALL_UNEXPECTED_ERROR, "no Java VM in this process");
    return rb_header(rb_alloc(0));
}

uint16_t uniffi_libphonenumber_kmp_checksum_constructor_phonenumber_parse(void) { return 23068; }
uint16_t uniffi_libphonenumber_kmp_checksum_method_phonenumber_format_as(void) { return 25342; }
uint16_t uniffi_libphonenumber_kmp_checksum_method_phonenumber_get_region_code(void) { return (uint16_t) -745; }
uint16_t uniffi_libphonenumber_kmp_checksum_method_phonenumber_get_type(void) { return (uint16_t) -28703; }
uint16_t uniffi_libphonenumber_kmp_checksum_method_phonenumber_is_valid(void) { return 25982; }

int32_t ffi_libphonenumber_kmp_uniffi_contract_version(void) { return UNIFFI_CONTRACT_VERSION; }

void *uniffi_libphonenumber_kmp_fn_clone_phonenumber(void *ptr, RustCallStatus *st) {
    JNIEnv *env = jni_env();
    if (!env) { no_jvm(st); return NULL; }
    return (*env)->NewGlobalRef(env, (jobject) ptr);
}

void uniffi_libphonenumber_kmp_fn_free_phonenumber(void *ptr, RustCallStatus *st) {
    JNIEnv *env = jni_env();
    if (!env) { no_jvm(st); return; }
    if (ptr) (*env)->DeleteGlobalRef(env, (jobject) ptr);
}

/* Parses a number in international form (no default region); NULL when it cannot be parsed. */
void *uniffi_libphonenumber_kmp_fn_constructor_phonenumber_parse(RustBuffer *input, RustCallStatus *st) {
    JNIEnv *env = jni_env();
    if (!env) { no_jvm(st); return NULL; }
    char *text = malloc(input->len + 1);
    memcpy(text, input->data, input->len);
    text[input->len] = 0;
    rb_free(*input);
    jstring s = (*env)->NewStringUTF(env, text);
    free(text);
    jclass cls;
    jobject u = util(env, &cls);
    if (failed(env, st)) return NULL;
    jmethodID parse = (*env)->GetMethodID(env, cls, "parse", "(Ljava/lang/CharSequence;Ljava/lang/String;)" NUMBER);
    jobject number = (*env)->CallObjectMethod(env, u, parse, s, (*env)->NewStringUTF(env, "ZZ"));
    jthrowable e = (*env)->ExceptionOccurred(env);
    if (e) {
        (*env)->ExceptionClear(env);
        if ((*env)->IsInstanceOf(env, e, (*env)->FindClass(env, "com/google/i18n/phonenumbers/NumberParseException"))) {
            return NULL;
        }
        (*env)->Throw(env, e);
        failed(env, st);
        return NULL;
    }
    return (*env)->NewGlobalRef(env, number);
}

RustBuffer *uniffi_libphonenumber_kmp_fn_method_phonenumber_format_as(void *ptr, RustBuffer *formatter, RustCallStatus *st) {
    JNIEnv *env = jni_env();
    if (!env) return no_jvm(st);
    Reader r = rd(*formatter);
    int32_t variant = rd_i32(&r);
    rb_free(*formatter);
    jclass fmt = (*env)->FindClass(env, UTIL "$PhoneNumberFormat");
    jobjectArray all = (*env)->CallStaticObjectMethod(env, fmt,
            (*env)->GetStaticMethodID(env, fmt, "values", "()[L" UTIL "$PhoneNumberFormat;"));
    jstring s = NULL;
    if (!failed(env, st)) {
        if (!r.ok || variant < 1 || variant > (*env)->GetArrayLength(env, all)) {
            set_error(st, CALL_UNEXPECTED_ERROR, "invalid PhoneNumberFormat");
        } else {
            s = call(env, st, "format", "(" NUMBER "L" UTIL "$PhoneNumberFormat;)Ljava/lang/String;", (jobject) ptr,
                    (*env)->GetObjectArrayElement(env, all, variant - 1));
        }
    }
    (*env)->DeleteGlobalRef(env, (jobject) ptr);
    return s ? string_buffer(env, s) : rb_header(rb_alloc(0));
}

RustBuffer *uniffi_libphonenumber_kmp_fn_method_phonenumber_get_region_code(void *ptr, RustCallStatus *st) {
    JNIEnv *env = jni_env();
    if (!env) return no_jvm(st);
    jstring s = call(env, st, "getRegionCodeForNumber", "(" NUMBER ")Ljava/lang/String;", (jobject) ptr, NULL);
    int ok = st->code == CALL_SUCCESS;
    (*env)->DeleteGlobalRef(env, (jobject) ptr);
    if (!ok) return rb_header(rb_alloc(0));
    return s ? string_buffer(env, s) : rb_header(rb_from("ZZ", 2));
}

RustBuffer *uniffi_libphonenumber_kmp_fn_method_phonenumber_get_type(void *ptr, RustCallStatus *st) {
    JNIEnv *env = jni_env();
    if (!env) return no_jvm(st);
    jobject type = call(env, st, "getNumberType", "(" NUMBER ")L" UTIL "$PhoneNumberType;", (jobject) ptr, NULL);
    (*env)->DeleteGlobalRef(env, (jobject) ptr);
    return type ? enum_buffer(env, type) : rb_header(rb_alloc(0));
}

int8_t uniffi_libphonenumber_kmp_fn_method_phonenumber_is_valid(void *ptr, RustCallStatus *st) {
    JNIEnv *env = jni_env();
    if (!env) { no_jvm(st); return 0; }
    jclass cls;
    jobject u = util(env, &cls);
    jboolean valid = 0;
    if (!failed(env, st)) {
        jmethodID m = (*env)->GetMethodID(env, cls, "isValidNumber", "(" NUMBER ")Z");
        valid = (*env)->CallBooleanMethod(env, u, m, (jobject) ptr);
        if (failed(env, st)) valid = 0;
    }
    (*env)->DeleteGlobalRef(env, (jobject) ptr);
    return valid ? 1 : 0;
}

RustBuffer *ffi_libphonenumber_kmp_rustbuffer_alloc(int64_t size, RustCallStatus *st) {
    (void) st;
    return rb_header(rb_alloc((uint64_t) size));
}

RustBuffer *ffi_libphonenumber_kmp_rustbuffer_from_bytes(ForeignBytes *bytes, RustCallStatus *st) {
    (void) st;
    return rb_header(rb_from(bytes->data, (uint64_t) bytes->len));
}

void ffi_libphonenumber_kmp_rustbuffer_free(RustBuffer *buf, RustCallStatus *st) {
    (void) st;
    rb_free(*buf);
}

RustBuffer *ffi_libphonenumber_kmp_rustbuffer_reserve(RustBuffer *buf, int64_t additional, RustCallStatus *st) {
    (void) st;
    return rb_header(rb_reserve(*buf, (uint64_t) additional));
}

FUTURES(ffi_libphonenumber_kmp, RustBuffer *, NULL)
