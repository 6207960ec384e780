/*
 * The service component implements this so the base class can ask it to inject
 * AppFirebaseMessagingService.
 */
package vn.ralrerio.mfamily.presentation.service;

public interface FirebaseServiceInjector {
    void injectFirebaseService(AppFirebaseMessagingService service);
}
