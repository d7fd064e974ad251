/*
 * Stand-in for TiShare's V8 binding (libcom.valnovia.tiShare.so), which the Titanium module build
 * generates. The stand-in runtime has no V8, so there is nothing to bind.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_valnovia_tiShare_TiModuleBootstrap_nativeBootstrap(JNIEnv *env, jobject self)
{
}
