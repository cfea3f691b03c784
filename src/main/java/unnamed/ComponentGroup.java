/*
 * Holds an ordered list of EntryHandler objects for an option container and passes containsNode,
 * collect, attach and dispose on to each of them in insertion order. Adding a handler also puts
 * its button into one shared ButtonGroup when it is a grouped OptionItem, so those buttons are
 * mutually exclusive. A ComponentProvider2's component goes to the addComponent overload that
 * takes a component. After dispose the list field is null, so any later call that walks it throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;

public abstract class ComponentGroup implements OptionContainer {
    private ButtonGroup buttonGroup = new ButtonGroup();
    protected List components = new ArrayList();
    private Dispatcher owner;

    public ComponentGroup() {
    }

    public void setOwner(Dispatcher dispatcher) {
        this.owner = dispatcher;
    }

    public Dispatcher getOwner() {
        return this.owner;
    }

    /**
     * Stops at the first handler whose canEdit accepts the store and returns true. An empty list
     * returns false without asking anyone.
     */
    public boolean containsNode(ConfigStore2 store) {
        Iterator iterator = this.components.iterator();

        EntryHandler handler;
        do {
            if (iterator.hasNext()) {
                handler = (EntryHandler)iterator.next();
            } else {
                return false;
            }
        } while(!handler.canEdit(store));

        return true;
    }

    /**
     * Every handler appends to the same caller-owned list, so it grows with each handler's entries
     * in list order.
     */
    public void collect(ConfigStore2 store, List entries) {
        Iterator iterator = this.components.iterator();

        while(iterator.hasNext()) {
            EntryHandler handler = (EntryHandler)iterator.next();
            handler.addEntries(store, entries);
        }

    }

    public void attach(ConfigStore2 store) {
        Iterator iterator = this.components.iterator();

        while(iterator.hasNext()) {
            EntryHandler handler = (EntryHandler)iterator.next();
            handler.addEntry(store);
        }

    }

    public EntryHandler[] getComponents() {
        // Returns a new array on each call, so changing it leaves the group's list unchanged.
        return (EntryHandler[])this.components.toArray(new EntryHandler[0]);
    }

    public void dispose() {
        Iterator iterator = this.components.iterator();

        while(iterator.hasNext()) {
            EntryHandler handler = (EntryHandler)iterator.next();
            handler.dispose();
        }

        this.components.clear();
        this.components = null;
    }

    public void addComponent(EntryHandler handler, String constraint) {
        // A null handler is rejected before any side effect, so neither the button group nor the
        // list is touched.
        if (handler == null) {
            throw new NullPointerException(Strings.get(""));
        } else {
            if (handler instanceof OptionItem) {
                this.addToButtonGroup((OptionItem)handler);
            }

            if (handler instanceof ComponentProvider2) {
                this.addComponent(((ComponentProvider2)handler).getComponent(), constraint);
            }

            // The handler joins the list only after its button and component have been handled, so
            // it also joins when it is neither kind.
            this.components.add(handler);
        }
    }

    private void addToButtonGroup(OptionItem holder) {
        // Ungrouped option items stay out of the shared ButtonGroup, so they can be toggled
        // independently of the grouped ones.
        if (holder.isGrouped()) {
            this.buttonGroup.add(holder.getButton());
        }

    }
}
