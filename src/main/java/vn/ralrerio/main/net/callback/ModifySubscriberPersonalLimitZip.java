package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.modify_subscriber_personal_limit.ModifyPersonalLimitResponseEnvelope;

/**
 * Holds three personal-limit responses that are passed together to
 * MultiModifySubscriberPersonalLimitInterface.
 */
public class ModifySubscriberPersonalLimitZip {
  private ModifyPersonalLimitResponseEnvelope modifyPersonalLimitResponseEnvelope1;
  private ModifyPersonalLimitResponseEnvelope modifyPersonalLimitResponseEnvelope2;
  private ModifyPersonalLimitResponseEnvelope modifyPersonalLimitResponseEnvelope3;
  /**
   * Slots 1 to 3 follow argument order. All three share one type, so swapped arguments still
   * compile. Nothing is checked, so any slot may hold null.
   */
  public ModifySubscriberPersonalLimitZip(ModifyPersonalLimitResponseEnvelope modifyPersonalLimitResponseEnvelope1, ModifyPersonalLimitResponseEnvelope modifyPersonalLimitResponseEnvelope2, ModifyPersonalLimitResponseEnvelope modifyPersonalLimitResponseEnvelope3) {
    this.modifyPersonalLimitResponseEnvelope1 = modifyPersonalLimitResponseEnvelope1;
    this.modifyPersonalLimitResponseEnvelope2 = modifyPersonalLimitResponseEnvelope2;
    this.modifyPersonalLimitResponseEnvelope3 = modifyPersonalLimitResponseEnvelope3;
  }

  public ModifyPersonalLimitResponseEnvelope getModifyPersonalLimitResponseEnvelope1() {
    return modifyPersonalLimitResponseEnvelope1;
  }

  public ModifyPersonalLimitResponseEnvelope getModifyPersonalLimitResponseEnvelope2() {
    return modifyPersonalLimitResponseEnvelope2;
  }

  public ModifyPersonalLimitResponseEnvelope getModifyPersonalLimitResponseEnvelope3() {
    return modifyPersonalLimitResponseEnvelope3;
  }

  public void setModifyPersonalLimitResponseEnvelope1(ModifyPersonalLimitResponseEnvelope modifyPersonalLimitResponseEnvelope1) {
    this.modifyPersonalLimitResponseEnvelope1 = modifyPersonalLimitResponseEnvelope1;
  }

  /**
   * Assigns slot 2. The parameter name does not indicate the slot.
   */
  public void setModifyPersonalLimitResponseEnvelope2(ModifyPersonalLimitResponseEnvelope modifyPersonalLimitResponseEnvelope1) {
    this.modifyPersonalLimitResponseEnvelope2 = modifyPersonalLimitResponseEnvelope1;
  }

  /**
   * Assigns slot 3. The parameter name does not indicate the slot.
   */
  public void setModifyPersonalLimitResponseEnvelope3(ModifyPersonalLimitResponseEnvelope modifyPersonalLimitResponseEnvelope1) {
    this.modifyPersonalLimitResponseEnvelope3 = modifyPersonalLimitResponseEnvelope1;
  }
}
