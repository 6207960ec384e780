package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun y4.a_2.getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

/**
 * Applies init to a new builder, then returns what c() builds from it.
 */
inline fun remoteConfigSettings(init: o5.j_2.b_2.() -> Unit): o5.j_2 =
    o5.j_2.b_2().apply(init).c()
