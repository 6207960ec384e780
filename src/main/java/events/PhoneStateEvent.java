package events;

/** A change of the phone's call state, posted on EventBus to the call-info overlay. */
public class PhoneStateEvent {
}
