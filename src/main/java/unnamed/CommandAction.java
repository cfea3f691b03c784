package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * A simple action that delegates to a registered action handler.
 *
 */
class CommandAction extends AbstractAction {
  final ActionRegistry2 handler;
  final String commandName;


  CommandAction(ActionRegistry2 handler, String name) {
    this.handler = handler;
    commandName = name;
  }


  public void actionPerformed(ActionEvent e) {
    handler.dispatch(commandName, e);
  }
}
