package unnamed;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

/**
 * HierarchyListener that invokes the given runnable the first
 * time the associated component becomes displayable.
 */
final class RunWhenDisplayableListener implements HierarchyListener
{
    final Runnable action;

    RunWhenDisplayableListener(Runnable action)
    {
        this.action = action;
    }

    public void hierarchyChanged(HierarchyEvent e)
    {
        if ((e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) != 0)
        {
            if (e.getComponent().isDisplayable())
            {
                e.getComponent().removeHierarchyListener(this);
                action.run();
            }
        }
    }
}
