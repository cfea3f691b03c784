package unnamed;

import java.awt.event.ActionEvent;

/**
 * Action whose run always fails.
 */
public class ActionRunner {

    public void onAction(ActionEvent event)
    {
        run();
    }

    public void run()
    {
        throw new RuntimeException(Strings.get(""));
    }
}
