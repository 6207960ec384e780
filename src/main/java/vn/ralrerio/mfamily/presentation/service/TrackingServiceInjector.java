/*
 * The service component implements this so the base class can ask it to inject TrackingService.
 */
package vn.ralrerio.mfamily.presentation.service;

public interface TrackingServiceInjector {
    void injectTrackingService(TrackingService service);
}
