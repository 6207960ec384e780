package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;

public interface ReceiveServiceInterface {
  void unauthorized();

  void receiveServiceFail(String message);

  /**
   * Success receives a ReceiverService envelope, whatever the parameter name says.
   */
  void receiveServiceSuccess(ReceiverServiceResponseEnvelope getPackagePlansResponseEnvelope);

  default void requestFinish() {}
}
