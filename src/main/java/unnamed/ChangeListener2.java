package unnamed;

/**
* Listener that is notified of change events
*/
public interface ChangeListener2 {
   
   void onChange(ChangeEvent2 event);
}
