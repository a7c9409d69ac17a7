/* libNative: nativemethod.LoadClassData and nativemethod.V. Every value lives in the app's
 * default SharedPreferences (PreferenceManager.getDefaultSharedPreferences(context)). */
#include <jni.h>

#define FN(cls, name) \
    Java_com_weltezo_shotonwatermarkcameraandphotogallery_nativemethod_##cls##_##name
#define PREFS "android/content/SharedPreferences"
#define EDITOR "android/content/SharedPreferences$Editor"
#define PUT(t) "(Ljava/lang/String;" t ")Landroid/content/SharedPreferences$Editor;"
#define WHITE ((jint) 0xFFFFFFFF) /* android.graphics.Color.WHITE */

/* FindClass from a native method resolves through the caller's class loader. */
static jmethodID method(JNIEnv *env, const char *cls, const char *name, const char *sig)
{
    jclass c = (*env)->FindClass(env, cls);
    return c == NULL ? NULL : (*env)->GetMethodID(env, c, name, sig);
}

static jobject prefs(JNIEnv *env, jobject ctx)
{
    jclass pm = (*env)->FindClass(env, "android/preference/PreferenceManager");
    jmethodID m = pm == NULL ? NULL : (*env)->GetStaticMethodID(env, pm,
            "getDefaultSharedPreferences",
            "(Landroid/content/Context;)Landroid/content/SharedPreferences;");
    jobject p = m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, pm, m, ctx);
    return (*env)->ExceptionCheck(env) ? NULL : p;
}

static jint get_int(JNIEnv *env, jobject ctx, const char *key, jint def)
{
    jobject p = prefs(env, ctx);
    jmethodID m = p == NULL ? NULL : method(env, PREFS, "getInt", "(Ljava/lang/String;I)I");
    return m == NULL ? def : (*env)->CallIntMethod(env, p, m, (*env)->NewStringUTF(env, key), def);
}

static jboolean get_bool(JNIEnv *env, jobject ctx, const char *key, jboolean def)
{
    jobject p = prefs(env, ctx);
    jmethodID m = p == NULL ? NULL : method(env, PREFS, "getBoolean", "(Ljava/lang/String;Z)Z");
    return m == NULL ? def
            : (*env)->CallBooleanMethod(env, p, m, (*env)->NewStringUTF(env, key), def);
}

static jstring get_str(JNIEnv *env, jobject ctx, const char *key, const char *def)
{
    jobject p = prefs(env, ctx);
    jmethodID m = p == NULL ? NULL : method(env, PREFS, "getString",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return m == NULL ? NULL : (*env)->CallObjectMethod(env, p, m,
            (*env)->NewStringUTF(env, key), (*env)->NewStringUTF(env, def));
}

/* prefs.edit().<name>(key, v).commit() */
static void put(JNIEnv *env, jobject ctx, const char *name, const char *sig,
        const char *key, jvalue v)
{
    jobject p = prefs(env, ctx);
    jmethodID edit = p == NULL ? NULL : method(env, PREFS, "edit", "()L" EDITOR ";");
    jmethodID set = edit == NULL ? NULL : method(env, EDITOR, name, sig);
    jmethodID commit = set == NULL ? NULL : method(env, EDITOR, "commit", "()Z");
    jobject e = commit == NULL ? NULL : (*env)->CallObjectMethod(env, p, edit);
    if (e == NULL || (*env)->ExceptionCheck(env)) return;
    jvalue args[2] = { { .l = (*env)->NewStringUTF(env, key) }, v };
    (*env)->CallObjectMethodA(env, e, set, args);
    if (!(*env)->ExceptionCheck(env)) (*env)->CallBooleanMethod(env, e, commit);
}

static void put_int(JNIEnv *env, jobject ctx, const char *key, jint v)
{
    put(env, ctx, "putInt", PUT("I"), key, (jvalue) { .i = v });
}

static void put_bool(JNIEnv *env, jobject ctx, const char *key, jboolean v)
{
    put(env, ctx, "putBoolean", PUT("Z"), key, (jvalue) { .z = v });
}

static void put_str(JNIEnv *env, jobject ctx, const char *key, jstring v)
{
    put(env, ctx, "putString", PUT("Ljava/lang/String;"), key, (jvalue) { .l = v });
}

/* Ads may show unless a remove-ads purchase is stored; nothing in the app stores one. */
JNIEXPORT jboolean JNICALL FN(LoadClassData, FO)(JNIEnv *env, jclass c, jobject ctx)
{ return !get_bool(env, ctx, "remove_ads", JNI_FALSE); }

JNIEXPORT jint JNICALL FN(LoadClassData, GP)(JNIEnv *env, jclass c, jobject ctx)
{ return get_int(env, ctx, "GP", 0); }

JNIEXPORT void JNICALL FN(LoadClassData, SP)(JNIEnv *env, jclass c, jobject ctx, jint v)
{ put_int(env, ctx, "GP", v); }

JNIEXPORT jint JNICALL FN(LoadClassData, GFT)(JNIEnv *env, jclass c, jobject ctx)
{ return get_int(env, ctx, "GFT", 0); }

JNIEXPORT void JNICALL FN(LoadClassData, SFT)(JNIEnv *env, jclass c, jobject ctx, jint v)
{ put_int(env, ctx, "GFT", v); }

JNIEXPORT jint JNICALL FN(LoadClassData, GSONP)(JNIEnv *env, jclass c, jobject ctx)
{ return get_int(env, ctx, "GSONP", 0); }

JNIEXPORT jboolean JNICALL FN(LoadClassData, GAH)(JNIEnv *env, jclass c, jobject ctx)
{ return get_bool(env, ctx, "GAH", JNI_FALSE); }

JNIEXPORT void JNICALL FN(LoadClassData, SAH)(JNIEnv *env, jclass c, jobject ctx, jboolean v)
{ put_bool(env, ctx, "GAH", v); }

JNIEXPORT jstring JNICALL FN(LoadClassData, GSB)(JNIEnv *env, jclass c, jobject ctx)
{ return get_str(env, ctx, "GSB", "YOUR NAME"); }

JNIEXPORT void JNICALL FN(LoadClassData, SSB)(JNIEnv *env, jclass c, jobject ctx, jstring v)
{ put_str(env, ctx, "GSB", v); }

JNIEXPORT jstring JNICALL FN(LoadClassData, GBYTAG)(JNIEnv *env, jclass c, jobject ctx)
{ return get_str(env, ctx, "GBYTAG", "NONE"); }

JNIEXPORT void JNICALL FN(LoadClassData, BYTAG)(JNIEnv *env, jclass c, jobject ctx, jstring v)
{ put_str(env, ctx, "GBYTAG", v); }

JNIEXPORT jboolean JNICALL FN(LoadClassData, GSBT)(JNIEnv *env, jclass c, jobject ctx)
{ return get_bool(env, ctx, "GSBT", JNI_FALSE); }

JNIEXPORT void JNICALL FN(LoadClassData, SSBT)(JNIEnv *env, jclass c, jobject ctx, jboolean v)
{ put_bool(env, ctx, "GSBT", v); }

JNIEXPORT jint JNICALL FN(LoadClassData, GDateF)(JNIEnv *env, jclass c, jobject ctx)
{ return get_int(env, ctx, "GDateF", 0); }

JNIEXPORT void JNICALL FN(LoadClassData, DateF)(JNIEnv *env, jclass c, jobject ctx, jint v)
{ put_int(env, ctx, "GDateF", v); }

JNIEXPORT jint JNICALL FN(V, A)(JNIEnv *env, jclass c, jobject ctx)
{ return get_int(env, ctx, "VA", WHITE); }

JNIEXPORT void JNICALL FN(V, SA)(JNIEnv *env, jclass c, jobject ctx, jint v)
{ put_int(env, ctx, "VA", v); }
