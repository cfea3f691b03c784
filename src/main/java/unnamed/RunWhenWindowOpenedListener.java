package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * WindowListener that invokes the given runnable the first time the window
 * is opened.
 */
final class RunWhenWindowOpenedListener extends WindowAdapter
{
    final Runnable action;


    RunWhenWindowOpenedListener(Runnable action)
    {
        this.action = action;
    }

    @Override
    public void windowOpened(WindowEvent e)
    {
        e.getWindow().removeWindowListener(this);
        action.run();
    }

    @Override
    public void windowClosed(WindowEvent e)
    {
        e.getWindow().removeWindowListener(this);
    }

}
