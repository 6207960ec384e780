package vn.ralrerio.mfamily.data.repository

import app.network.JsonSerializer

/**
 * The app's remote configuration (app version info), read as JSON with [serializer]. MainAppActivity
 * holds it and calls no member.
 */
class RemoteConfigRepository(private val serializer: JsonSerializer)
