/*
 * Mutable holder of three personal limit modification responses, kept apart as the ralrerio, other
 * and data fields, so one success callback in MultiModifySubscriberPersonalLimitInterface can
 * receive all three at once.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.modify_subscriber_personal_limit.ModifyPersonalLimitResponseEnvelope;

public class ModifySubscriberPersonalLimitZip {
  private ModifyPersonalLimitResponseEnvelope ralrerioLimitResponse;
  private ModifyPersonalLimitResponseEnvelope otherLimitResponse;
  private ModifyPersonalLimitResponseEnvelope dataLimitResponse;
  /**
   * All three parameters share one type, so the compiler cannot catch swapped arguments; the order
   * must be ralrerio, then other, then data.
   */
  public ModifySubscriberPersonalLimitZip(ModifyPersonalLimitResponseEnvelope ralrerioLimitResponse, ModifyPersonalLimitResponseEnvelope otherLimitResponse, ModifyPersonalLimitResponseEnvelope dataLimitResponse) {
    this.ralrerioLimitResponse = ralrerioLimitResponse;
    this.otherLimitResponse = otherLimitResponse;
    this.dataLimitResponse = dataLimitResponse;
  }

  public ModifyPersonalLimitResponseEnvelope getRalrerioLimitResponse() {
    return ralrerioLimitResponse;
  }

  public ModifyPersonalLimitResponseEnvelope getOtherLimitResponse() {
    return otherLimitResponse;
  }

  public ModifyPersonalLimitResponseEnvelope getDataLimitResponse() {
    return dataLimitResponse;
  }

  /**
   * The setters let a single response be replaced after construction; each getter returns whatever
   * was stored last for its field.
   */
  public void setRalrerioLimitResponse(ModifyPersonalLimitResponseEnvelope ralrerioLimitResponse) {
    this.ralrerioLimitResponse = ralrerioLimitResponse;
  }

  public void setOtherLimitResponse(ModifyPersonalLimitResponseEnvelope otherLimitResponse) {
    this.otherLimitResponse = otherLimitResponse;
  }

  public void setDataLimitResponse(ModifyPersonalLimitResponseEnvelope dataLimitResponse) {
    this.dataLimitResponse = dataLimitResponse;
  }
}
