package unnamed;

/**
* Listener that is notified of change events
*/
public interface ChangeListener2 {
   
   void itemChanged(Item2 item, EventType event, Object data);

   void groupChanged(ItemGroup group, Context2 event, Object data);
}
