package unnamed;

/** Listens to the events of an application's dispatcher, given with the id of their task. */
public interface UpdateListener {
    void onEvent(int id, Messages event, Object first, Object second);
}
