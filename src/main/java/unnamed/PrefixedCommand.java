/*
 * Matches slash commands case-insensitively against a stored "/name " prefix, and hands the text
 * after that prefix to the subclass's run.
 */
package unnamed;

public abstract class PrefixedCommand extends PermissiveFilter {

  private String prefix;

  public PrefixedCommand(String command) {
    this.prefix = "/" + command + " ";
  }

  public boolean acceptsCommand(String command) {
    return (command.toLowerCase().startsWith(prefix.toLowerCase()));
  }

  public boolean acceptsPrefix(String command) {
    // True when the typed text is a start of the prefix, e.g. "/jo" against "/join ".
    return (prefix.toLowerCase().startsWith(command.toLowerCase()));
  }

  public final void dispatchTo(SessionWindow listener, String command) {
    // Callers should check acceptsCommand first; for "/JOIN room" with command "join", run
    // receives "room".
    run(listener, command.substring(prefix.length()));
  }

  public abstract void run(SessionWindow listener, String arguments);

  public String getCommand() {
    return withPrefix(Strings.get(""));
  }

  public String withPrefix(String input) {
    return prefix + input;
  }

}
