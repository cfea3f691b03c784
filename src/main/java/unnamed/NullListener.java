/*
 * Listener that implements every callback of its three interfaces as a no-op, so subclasses
 * override only the events they care about.
 */
package unnamed;

public class NullListener extends EventCallbackNoOp implements ChangeListener2, RangeListener,
    MessageHandler2
{
    public void groupChanged(ItemGroup buddyInfo, Context2 context, Object obj)
    {
    }

    public void itemChanged(Item2 buddyConnection, EventType event, Object obj)
    {
    }

    public void rangeChanged(int i, int j, Object obj)
    {
    }

    public void onEvent(String sessionType, Item2 buddyConnection, EventType2 event, Object obj)
    {
    }
}
