package unnamed;

/**
 * A listener that hears group and item changes as onEvent calls; subclasses override
 * the onEvent they need.
 */
public class ObjectListener extends NullListener {

    @Override
    public void groupChanged(ItemGroup group, Context2 context, Object data) {
        onEvent(group, context, data);
    }

    @Override
    public void itemChanged(Item2 item, EventType event, Object data) {
        onEvent(item, event, data);
    }

    public void onEvent(ItemGroup group, Context2 context, Object data) {
    }

    public void onEvent(Item2 item, EventType event, Object data) {
    }
}
