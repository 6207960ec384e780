package vn.ralrerio.mfamily.data.repository

import app.network.JsonSerializer

/**
 * The app's remote configuration (app version info), read as JSON with [serializer]. Firebase
 * Remote Config is not served; MainAppActivity (issue 9) adds the members it calls.
 */
class RemoteConfigRepository(private val serializer: JsonSerializer)
