package unnamed;

/** A task run when the setting or event of its name changes (see EventDispatcher and PropertyStore). */
public abstract class NamedTask implements Runnable {
    private final String name;
    final boolean enabled;

    public NamedTask(String name) {
        this(name, false);
    }

    public NamedTask(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public abstract void run();

    public String getEventName() {
        return name;
    }

    public String getKey() {
        return name;
    }

    public String getTaskName() {
        return name;
    }
}
