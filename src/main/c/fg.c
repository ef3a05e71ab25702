/* libfg: the game's native part, loaded by Game. */
#include <jni.h>

/* Hands the scene back: Game keeps what this returns. */
JNIEXPORT jobject JNICALL Java_com_midavel_tunnel_Game_jniInitEngine(JNIEnv *env, jobject game, jobject owner, jobject scene) {
  return scene;
}

/* A < B, as GameScene.isBelow. */
JNIEXPORT jboolean JNICALL Java_com_midavel_tunnel_GameScene_compute(JNIEnv *env, jobject scene, jfloat a, jfloat b) {
  return a < b ? JNI_TRUE : JNI_FALSE;
}
