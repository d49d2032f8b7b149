/*
 * Stand-in for the native library "math" that com.zenveza.test.Helper loads.
 * The engine's native side is not rebuilt: each call prints one line that
 * names the call and its argument, through Java's System.out.
 */
#include <jni.h>

static void say(JNIEnv *env, const char *line) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, system, outField);
    jclass printStream = (*env)->GetObjectClass(env, out);
    jmethodID println = (*env)->GetMethodID(env, printStream, "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_zenveza_test_Helper_hA(JNIEnv *env, jclass cls, jobject application) {
    say(env, application ? "hA application" : "hA null");
}

JNIEXPORT void JNICALL Java_com_zenveza_test_Helper_hD(JNIEnv *env, jclass cls, jobject context) {
    say(env, context ? "hD context" : "hD null");
}

JNIEXPORT void JNICALL Java_com_zenveza_test_Helper_setADCallback(JNIEnv *env, jclass cls, jboolean enabled) {
    say(env, enabled ? "setADCallback true" : "setADCallback false");
}
