/*
 * A button dialog that shows a SettingsTreePanel as its content, saves every page through it on
 * confirm before closing, and disposes the tree along with the dialog.
 */
package unnamed;

import javax.swing.JPanel;

/** The settings window: the settings tree; confirm saves every page into the settings and closes. */
public class SettingsWindow extends ButtonDialog
{
    final SettingsTreePanel tree;

    public SettingsWindow(Application context)
    {
        tree = new SettingsTreePanel(context);
        setTitle(Messages2.getText(Strings.get("")));
        buildContent();
    }

    public String getConfirmText()
    {
        return Messages2.getText(Strings.get(""));
    }

    public String getCloseText()
    {
        return Messages2.getText(Strings.get(""));
    }

    public JPanel createContentPanel()
    {
        return tree;
    }

    public void onConfirm()
    {
        // save returns the changes the pages report, and this call drops them.
        tree.save();
        close();
    }

    @Override
    public void dispose()
    {
        tree.dispose();
        super.dispose();
    }
}
