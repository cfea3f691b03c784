package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.Timer;

/** The completion of a session window's input: a slash command typed and left a moment offers the matching commands in a menu. */
public class InputCompletionHandler extends KeyAdapter {
    final Application core;
    final SessionWindow owner;
    final WorkspacePanel view;
    final Timer slashTimer = new Timer(400, new SecondaryStopTimerListener(this));

    public InputCompletionHandler(SessionWindow owner, WorkspacePanel view) {
        this.core = owner.application;
        this.owner = owner;
        this.view = view;
        slashTimer.setRepeats(false);
        view.inputPanel.editor.addKeyListener(this);
    }

    public void keyReleased(KeyEvent e) {
        String text = view.inputPanel.editor.getTextRange(-1, -1);
        if (text.startsWith("/") && text.indexOf(' ') < 0) {
            slashTimer.restart();
        } else {
            slashTimer.stop();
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
}
