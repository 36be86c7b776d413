/* Stand-in for the app's native libgpuimage.so (JNI of jptv.android.gpuimage.gl2jni.GL2JNILib): no renderer, no key. */
// Build (lead wires it into the pom): gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o target/native/libgpuimage.so stubs/native/gpuimage.c
#include <jni.h>

#define GL2JNI(name) Java_jptv_android_gpuimage_gl2jni_GL2JNILib_##name

JNIEXPORT jstring JNICALL GL2JNI(getPString)(JNIEnv *env, jobject self, jint x, jint y) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL GL2JNI(getVString)(JNIEnv *env, jobject self, jint x, jint y) { return (*env)->NewStringUTF(env, ""); }
/* The real library hands out the API signing secret; the stand-in makes none. */
JNIEXPORT jstring JNICALL GL2JNI(getKey)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT void JNICALL GL2JNI(myMethod)(JNIEnv *env, jobject self, jintArray px, jint len, jint pos, jint w, jint h) {}
JNIEXPORT jint JNICALL GL2JNI(myMethodx)(JNIEnv *env, jobject self, jintArray px, jint len, jint x, jint y, jint length) { return 0; }
JNIEXPORT jint JNICALL GL2JNI(myMethodxx)(JNIEnv *env, jobject self, jintArray p1, jintArray p2, jintArray p3, jint n, jint w, jint h, jint rotation) { return 0; }
JNIEXPORT void JNICALL GL2JNI(EglRenderInit)(JNIEnv *env, jclass cls, jint type) {}
JNIEXPORT void JNICALL GL2JNI(setparameter)(JNIEnv *env, jclass cls, jint tv, jint th, jfloat thres, jfloat smooth,
        jint y, jint u, jint v, jint ylen, jint ulen, jint vlen, jint rotation) {}
JNIEXPORT void JNICALL GL2JNI(onDrawArraysPre)(JNIEnv *env, jclass cls, jint y, jint u, jint v) {}
