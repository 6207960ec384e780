/*
 * Listener for the receiver-service call, which ServiceApi.registerPackagePlan sends to the
 * v2/vasp/secure path.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;

public interface ReceiveServiceInterface {
  void unauthorized();

  void receiveServiceFail(String message);

  void receiveServiceSuccess(ReceiverServiceResponseEnvelope receiverServiceResponseEnvelope);

  default void requestFinish() {}
}
