package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.Timer;

/**
 * The completion of a session window's input: a slash command typed and left a moment offers the matching commands in a menu,
 * a "%" the keys of the images that begin with it. Its options follow the settings.
 */
public class InputCompletionHandler extends KeyAdapter {
    final Application core;
    final SessionWindow owner;
    final WorkspacePanel view;
    final Timer slashTimer = new Timer(400, new SecondaryStopTimerListener(this));
    final Timer percentTimer = new Timer(400, new StopTimerListener(this));

    public InputCompletionHandler(SessionWindow owner, WorkspacePanel view) {
        this.core = owner.application;
        this.owner = owner;
        this.view = view;
        slashTimer.setRepeats(false);
        percentTimer.setRepeats(false);
        ColorOptionAction colorTask = new ColorOptionAction(this, Strings.get(""), true);
        core.getSettings().addListener(colorTask);
        colorTask.run(); // the input's style as the settings stand
        core.getSettings().addListener(new HideOptionAction(this, Strings.get(""), true));
        core.getSettings().addListener(new ShowOptionAction(this, Strings.get(""), true));
        view.inputPanel.editor.addKeyListener(this);
    }

    public void keyReleased(KeyEvent e) {
        String text = view.inputPanel.editor.getTextRange(-1, -1);
        if (text.startsWith("/") && text.indexOf(' ') < 0) {
            slashTimer.restart();
        } else {
            slashTimer.stop();
        }
        if (text.endsWith("%")) {
            percentTimer.restart();
        } else {
            percentTimer.stop();
        }
    }

    /** Offers the ready commands that the input's text begins, at the editor; picking one puts its template into the input. */
    public void showSlashMenu() {
        BaseRichTextPanel editor = view.inputPanel.editor;
        CommandHandler3[] commands = core.commands.findMatchingCommands(owner, editor.getTextRange(-1, -1));
        if (commands.length == 0 || !editor.isShowing()) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        for (CommandHandler3 command : commands) {
            JMenuItem item = new JMenuItem(command.getCommand());
            item.addActionListener(new CommandTextListener(this, command));
            menu.add(item);
        }
        menu.show(editor, 0, editor.getHeight());
    }

    /** Offers the keys of the images that begin with "%"; picking one completes the "%" typed. */
    public void showPercentMenu() {
        BaseRichTextPanel editor = view.inputPanel.editor;
        JPopupMenu menu = new JPopupMenu();
        for (ResourceLocation entry : KeyReplacer.entries) {
            if (entry.getCompletionText().startsWith("%")) {
                JMenuItem item = new JMenuItem(entry.getCompletionText());
                item.addActionListener(new AppendTextListener(this, entry));
                menu.add(item);
            }
        }
        if (menu.getComponentCount() > 0 && editor.isShowing()) {
            menu.show(editor, 0, editor.getHeight());
        }
    }
}
