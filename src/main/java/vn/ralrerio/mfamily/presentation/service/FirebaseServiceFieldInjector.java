/*
 * Static setters that place the JSON serializer and the setting manager into
 * AppFirebaseMessagingService's package-visible fields, one field per call.
 */
package vn.ralrerio.mfamily.presentation.service;

import app.network.JsonSerializer;

import settings.SettingManager;

public final class FirebaseServiceFieldInjector {
    public static void injectJsonSerializer(AppFirebaseMessagingService service, JsonSerializer jsonSerializer) {
        service.jsonSerializer = jsonSerializer;
    }

    public static void injectSettingManager(AppFirebaseMessagingService service, SettingManager settingManager) {
        service.settingManager = settingManager;
    }
}
