/*
 * Static setters that write TrackingService's remote API, geofence service, position service and
 * setting manager into its package-visible fields. Each setter assigns exactly one field and
 * leaves the others as they are.
 */
package vn.ralrerio.mfamily.presentation.service;

import app.network2.RemoteApi;

import tracking.GeofenceService;

import tracking.PositionService;

import settings.SettingManager;

public final class TrackingServiceFieldInjector {
    public static void injectRemoteApi(TrackingService service, RemoteApi remoteApi) {
        service.remoteApi = remoteApi;
    }

    public static void injectGeofenceService(TrackingService service, GeofenceService geofenceService) {
        service.geofenceService = geofenceService;
    }

    public static void injectPositionService(TrackingService service, PositionService positionService) {
        service.positionService = positionService;
    }

    public static void injectSettingManager(TrackingService service, SettingManager settingManager) {
        service.settingManager = settingManager;
    }
}
