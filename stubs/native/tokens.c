/*
 * Stand-in for the maker's native token library (libtokens.so), which cannot be had. It implements
 * the six native methods of com.talnerix.libtokens.TokenUtil (all instance methods) on libcrypto.
 * Plain C with no architecture-specific code, so it builds the same on x86 and Arm:
 *   gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *       -o libtokens.so tokens.c -lcrypto
 *
 * Stored strings (encryptString, encryptStringBytes, encryptSyncTime, decryptString):
 *   text  -> UTF-8 bytes -> AES-128-CBC with PKCS#7 padding -> standard Base64 (with '=' padding).
 *   The app key is derived in code: SHA-256 of APP_KEY_LABEL; bytes 0..15 are the AES key and
 *   bytes 16..31 the IV, so the same text always gives the same stored string.
 *   encryptStringBytes(bytes) stores the lowercase hex of the bytes (20 key bytes -> 40 hex chars),
 *   so decryptString of that result gives back the hex text.
 *   decryptString gives "" when the input is not a string this library stored (bad Base64,
 *   bad padding); null in gives null out for all three.
 *
 * encryptSyncTime(t1, t2, t3): t1 = the client's send time, t2 = the server's receive time,
 *   t3 = the server's send time, all in milliseconds since the epoch; t4 = now on this host.
 *   offsetMs = ((t2 - t1) + (t3 - t4)) / 2; the time difference is offsetMs rounded to whole
 *   seconds (halves away from zero), stored as an encrypted decimal string.
 *
 * generateToken(na, ans, ra, rans, ansd, holdedToken), as TokenClient.generateToken2 calls it:
 *   na = device id, ans = algorithm offset, ra = token key (hex of the key bytes),
 *   rans = base time (seconds), ansd = time difference (seconds), holdedToken = interval (seconds);
 *   each one a string stored by this library. The device id is not part of the code.
 *   elapsed  = now + timeDiff - baseTime            (now = seconds since the epoch on this host)
 *   counter  = floorDiv(elapsed, interval) + offset (64-bit, big-endian 8 bytes as the message)
 *   hash     = HMAC-SHA1(key bytes, counter)
 *   o        = hash[19] & 0x0f
 *   bin      = (hash[o] & 0x7f) << 24 | hash[o+1] << 16 | hash[o+2] << 8 | hash[o+3]
 *   token    = bin mod 10^TOKEN_DIGITS, zero-padded to TOKEN_DIGITS decimal digits
 *   validTime = interval - floorMod(elapsed, interval)  (seconds left in the interval, 1..interval)
 *   Returns new TokenInfo(token, validTime, "", ""); when a parameter does not decrypt, is not a
 *   number (or hex for the key) or the interval is not positive, returns new TokenInfo().
 *   TOKEN_DIGITS is 8: the token screens show TokenProxy.splitInHalf(token), "dddd  dddd", and
 *   require that to be 10 characters long.
 *   The server stand-in's com.talnerix.stub.TokenMath computes the same code.
 *
 * setDebugNative(debug): when on, each call writes a line to stderr (no key material).
 */
#include <jni.h>

#include <errno.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <openssl/sha.h>

#define TOKEN_DIGITS 8
#define APP_KEY_LABEL "com.talnerix.libtokens stand-in: stored token parameters"

static int debug_on = 0;

static void debug_log(const char *what, const char *detail)
{
    if (debug_on) {
        fprintf(stderr, "[libtokens] %s %s\n", what, detail);
        fflush(stderr);
    }
}

/* AES-128 key (bytes 0..15) and IV (bytes 16..31) of the app. */
static void app_key(unsigned char out[SHA256_DIGEST_LENGTH])
{
    SHA256((const unsigned char *) APP_KEY_LABEL, strlen(APP_KEY_LABEL), out);
}

/* Encrypts in[0..len) and returns malloc'ed Base64 text, or NULL. */
static char *encrypt_to_base64(const unsigned char *in, int len)
{
    unsigned char key[SHA256_DIGEST_LENGTH];
    EVP_CIPHER_CTX *ctx;
    unsigned char *cipher;
    char *text = NULL;
    int n1 = 0, n2 = 0;

    app_key(key);
    cipher = malloc(len + 16);
    ctx = EVP_CIPHER_CTX_new();
    if (cipher != NULL && ctx != NULL
            && EVP_EncryptInit_ex(ctx, EVP_aes_128_cbc(), NULL, key, key + 16) == 1
            && EVP_EncryptUpdate(ctx, cipher, &n1, in, len) == 1
            && EVP_EncryptFinal_ex(ctx, cipher + n1, &n2) == 1) {
        text = malloc(4 * ((n1 + n2 + 2) / 3) + 1);
        if (text != NULL) {
            EVP_EncodeBlock((unsigned char *) text, cipher, n1 + n2);
        }
    }
    EVP_CIPHER_CTX_free(ctx);
    free(cipher);
    return text;
}

/* Decodes Base64 text and decrypts it; returns malloc'ed bytes (length in *out_len), or NULL. */
static unsigned char *decrypt_from_base64(const char *text, int *out_len)
{
    unsigned char key[SHA256_DIGEST_LENGTH];
    EVP_CIPHER_CTX *ctx = NULL;
    unsigned char *cipher = NULL, *plain = NULL;
    int tlen = (int) strlen(text);
    int clen, n1 = 0, n2 = 0, ok = 0;

    if (tlen == 0 || tlen % 4 != 0) {
        return NULL;
    }
    cipher = malloc(tlen / 4 * 3);
    if (cipher == NULL) {
        return NULL;
    }
    clen = EVP_DecodeBlock(cipher, (const unsigned char *) text, tlen);
    /* EVP_DecodeBlock counts the '=' padding as zero bytes. */
    if (clen >= 0 && text[tlen - 1] == '=') clen--;
    if (clen >= 0 && text[tlen - 2] == '=') clen--;
    if (clen > 0 && clen % 16 == 0) {
        app_key(key);
        plain = malloc(clen + 16);
        ctx = EVP_CIPHER_CTX_new();
        ok = plain != NULL && ctx != NULL
                && EVP_DecryptInit_ex(ctx, EVP_aes_128_cbc(), NULL, key, key + 16) == 1
                && EVP_DecryptUpdate(ctx, plain, &n1, cipher, clen) == 1
                && EVP_DecryptFinal_ex(ctx, plain + n1, &n2) == 1;
    }
    EVP_CIPHER_CTX_free(ctx);
    free(cipher);
    if (!ok) {
        free(plain);
        return NULL;
    }
    *out_len = n1 + n2;
    return plain;
}

/* Java String -> malloc'ed UTF-8 bytes through String.getBytes("UTF-8"); length in *out_len. */
static unsigned char *java_to_utf8(JNIEnv *env, jstring s, int *out_len)
{
    jclass cls = (*env)->GetObjectClass(env, s);
    jmethodID getBytes = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    jbyteArray arr = (jbyteArray) (*env)->CallObjectMethod(env, s, getBytes,
            (*env)->NewStringUTF(env, "UTF-8"));
    unsigned char *buf;
    jsize len;

    if ((*env)->ExceptionCheck(env) || arr == NULL) {
        return NULL;
    }
    len = (*env)->GetArrayLength(env, arr);
    buf = malloc(len + 1);
    if (buf != NULL) {
        (*env)->GetByteArrayRegion(env, arr, 0, len, (jbyte *) buf);
        buf[len] = 0;
        *out_len = len;
    }
    return buf;
}

/* UTF-8 bytes -> Java String through new String(byte[], "UTF-8"). */
static jstring utf8_to_java(JNIEnv *env, const unsigned char *buf, int len)
{
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V");
    jbyteArray arr = (*env)->NewByteArray(env, len);

    (*env)->SetByteArrayRegion(env, arr, 0, len, (const jbyte *) buf);
    return (jstring) (*env)->NewObject(env, cls, ctor, arr, (*env)->NewStringUTF(env, "UTF-8"));
}

static jstring encrypt_bytes(JNIEnv *env, const unsigned char *in, int len)
{
    char *text = encrypt_to_base64(in, len);
    jstring result = (*env)->NewStringUTF(env, text != NULL ? text : "");

    free(text);
    return result;
}

/* Decrypts a stored Java string into malloc'ed, NUL-terminated bytes, or NULL. */
static char *decrypt_java(JNIEnv *env, jstring s, int *out_len)
{
    const char *text;
    unsigned char *plain, *copy = NULL;
    int len = 0;

    if (s == NULL) {
        return NULL;
    }
    text = (*env)->GetStringUTFChars(env, s, NULL);
    plain = decrypt_from_base64(text, &len);
    (*env)->ReleaseStringUTFChars(env, s, text);
    if (plain != NULL) {
        copy = realloc(plain, len + 1);
        if (copy == NULL) {
            free(plain);
            return NULL;
        }
        copy[len] = 0;
        *out_len = len;
    }
    return (char *) copy;
}

JNIEXPORT jstring JNICALL
Java_com_talnerix_libtokens_TokenUtil_encryptStringBytes(JNIEnv *env, jobject thiz, jbyteArray data)
{
    static const char digits[] = "0123456789abcdef";
    jsize len, i;
    jbyte *bytes;
    char *hex;
    jstring result;

    if (data == NULL) {
        return NULL;
    }
    len = (*env)->GetArrayLength(env, data);
    bytes = (*env)->GetByteArrayElements(env, data, NULL);
    hex = malloc(2 * len + 1);
    for (i = 0; i < len; i++) {
        hex[2 * i] = digits[((unsigned char) bytes[i]) >> 4];
        hex[2 * i + 1] = digits[((unsigned char) bytes[i]) & 0x0f];
    }
    hex[2 * len] = 0;
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    debug_log("encryptStringBytes", "");
    result = encrypt_bytes(env, (unsigned char *) hex, 2 * len);
    free(hex);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_talnerix_libtokens_TokenUtil_encryptString(JNIEnv *env, jobject thiz, jstring text)
{
    unsigned char *buf;
    int len = 0;
    jstring result;

    if (text == NULL) {
        return NULL;
    }
    buf = java_to_utf8(env, text, &len);
    if (buf == NULL) {
        return NULL;
    }
    debug_log("encryptString", "");
    result = encrypt_bytes(env, buf, len);
    free(buf);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_talnerix_libtokens_TokenUtil_decryptString(JNIEnv *env, jobject thiz, jstring af)
{
    char *plain;
    int len = 0;
    jstring result;

    if (af == NULL) {
        return NULL;
    }
    plain = decrypt_java(env, af, &len);
    debug_log("decryptString", plain != NULL ? "ok" : "not a stored string");
    if (plain == NULL) {
        return (*env)->NewStringUTF(env, "");
    }
    result = utf8_to_java(env, (unsigned char *) plain, len);
    free(plain);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_talnerix_libtokens_TokenUtil_encryptSyncTime(JNIEnv *env, jobject thiz,
        jlong firstTime, jlong secondTime, jlong thirdTime)
{
    struct timespec ts;
    int64_t t4, offset_ms, diff;
    char text[32];

    clock_gettime(CLOCK_REALTIME, &ts);
    t4 = (int64_t) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
    offset_ms = ((secondTime - firstTime) + (thirdTime - t4)) / 2;
    diff = offset_ms >= 0 ? (offset_ms + 500) / 1000 : -((-offset_ms + 500) / 1000);
    snprintf(text, sizeof text, "%lld", (long long) diff);
    debug_log("encryptSyncTime timeDiff =", text);
    return encrypt_bytes(env, (unsigned char *) text, (int) strlen(text));
}

/* Decrypts a stored decimal number; returns 1 on success. */
static int decrypt_number(JNIEnv *env, jstring s, int64_t *out)
{
    int len = 0;
    char *plain = decrypt_java(env, s, &len), *end;
    long long v;
    int ok;

    if (plain == NULL) {
        return 0;
    }
    errno = 0;
    v = strtoll(plain, &end, 10);
    ok = len > 0 && *end == 0 && errno == 0;
    free(plain);
    *out = v;
    return ok;
}

static int hex_value(char c)
{
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    return -1;
}

/* Decrypts the stored key (hex text) into malloc'ed bytes; returns NULL when it is not hex. */
static unsigned char *decrypt_key(JNIEnv *env, jstring s, int *key_len)
{
    int len = 0, i;
    char *hex = decrypt_java(env, s, &len);
    unsigned char *key;

    if (hex == NULL || len == 0 || len % 2 != 0) {
        free(hex);
        return NULL;
    }
    key = malloc(len / 2);
    for (i = 0; key != NULL && i < len / 2; i++) {
        int hi = hex_value(hex[2 * i]), lo = hex_value(hex[2 * i + 1]);
        if (hi < 0 || lo < 0) {
            free(key);
            key = NULL;
        } else {
            key[i] = (unsigned char) (hi << 4 | lo);
        }
    }
    free(hex);
    *key_len = len / 2;
    return key;
}

static int64_t floor_div(int64_t a, int64_t b)
{
    int64_t q = a / b;
    return (a % b != 0 && ((a < 0) != (b < 0))) ? q - 1 : q;
}

/*
 * Writes the TOKEN_DIGITS-digit code into out (TOKEN_DIGITS + 1 bytes) and returns validTime.
 * interval must be positive.
 */
static int compute_token(const unsigned char *key, int key_len, int64_t base_time,
        int64_t time_diff, int64_t interval, int64_t offset, int64_t now, char *out)
{
    int64_t elapsed = now + time_diff - base_time;
    int64_t steps = floor_div(elapsed, interval);
    uint64_t counter = (uint64_t) (steps + offset);
    unsigned char msg[8], hash[EVP_MAX_MD_SIZE];
    unsigned int hash_len = 0;
    uint32_t bin;
    uint64_t mod = 1;
    int i, o;

    for (i = 7; i >= 0; i--) {
        msg[i] = (unsigned char) (counter & 0xff);
        counter >>= 8;
    }
    HMAC(EVP_sha1(), key, key_len, msg, sizeof msg, hash, &hash_len);
    o = hash[19] & 0x0f;
    bin = ((uint32_t) (hash[o] & 0x7f) << 24) | ((uint32_t) hash[o + 1] << 16)
            | ((uint32_t) hash[o + 2] << 8) | (uint32_t) hash[o + 3];
    for (i = 0; i < TOKEN_DIGITS; i++) {
        mod *= 10;
    }
    snprintf(out, TOKEN_DIGITS + 1, "%0*llu", TOKEN_DIGITS, (unsigned long long) (bin % mod));
    return (int) (interval - (elapsed - steps * interval));
}

JNIEXPORT jobject JNICALL
Java_com_talnerix_libtokens_TokenUtil_generateToken(JNIEnv *env, jobject thiz,
        jstring na, jstring ans, jstring ra, jstring rans, jstring ansd, jstring holdedToken)
{
    jclass cls = (*env)->FindClass(env, "com/talnerix/libtokens/TokenInfo");
    int64_t offset, base_time, time_diff, interval;
    unsigned char *key;
    int key_len = 0, valid_time;
    char token[TOKEN_DIGITS + 1], detail[64];
    jmethodID ctor;

    key = decrypt_key(env, ra, &key_len);
    if (key == NULL || !decrypt_number(env, ans, &offset) || !decrypt_number(env, rans, &base_time)
            || !decrypt_number(env, ansd, &time_diff)
            || !decrypt_number(env, holdedToken, &interval) || interval <= 0) {
        free(key);
        debug_log("generateToken", "parameters do not decrypt");
        ctor = (*env)->GetMethodID(env, cls, "<init>", "()V");
        return (*env)->NewObject(env, cls, ctor);
    }
    valid_time = compute_token(key, key_len, base_time, time_diff, interval, offset,
            (int64_t) time(NULL), token);
    free(key);
    snprintf(detail, sizeof detail, "validTime = %d", valid_time);
    debug_log("generateToken", detail);
    ctor = (*env)->GetMethodID(env, cls, "<init>",
            "(Ljava/lang/String;ILjava/lang/String;Ljava/lang/String;)V");
    return (*env)->NewObject(env, cls, ctor, (*env)->NewStringUTF(env, token), (jint) valid_time,
            (*env)->NewStringUTF(env, ""), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT void JNICALL
Java_com_talnerix_libtokens_TokenUtil_setDebugNative(JNIEnv *env, jobject thiz, jboolean debug)
{
    debug_on = debug ? 1 : 0;
    debug_log("setDebugNative", "on");
}
