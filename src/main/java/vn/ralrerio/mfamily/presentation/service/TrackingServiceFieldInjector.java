package vn.ralrerio.mfamily.presentation.service;

import app.network2.RemoteApi;

import tracking.GeofenceService;

import tracking.PositionService;

import settings.SettingManager;

public final class TrackingServiceFieldInjector {
    public static void injectNavigator(TrackingService service, RemoteApi remoteApi) {
        service.remoteApi = remoteApi;
    }

    public static void injectCallTracker(TrackingService service, GeofenceService callTracker) {
        service.callTracker = callTracker;
    }

    public static void injectTrackingRepository(TrackingService service, PositionService trackingRepository) {
        service.trackingRepository = trackingRepository;
    }

    public static void injectAnalytics(TrackingService service, SettingManager settingManager) {
        service.settingManager = settingManager;
    }
}
