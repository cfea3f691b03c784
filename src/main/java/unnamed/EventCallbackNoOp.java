package unnamed;

/**
 * A do-nothing callback for events.
 */
public class EventCallbackNoOp implements EventCallback {
  public void onEvent(Event3 event,
                      Object param1,
                      Object param2) {
    // Nothing
  }


  public void onException(Exception ex) {
    // Nothing
  }


  public void onWarning(Exception ex) {
    // Nothing
  }

}
