/*
 * Routes text typed in a session window to registered command handlers, and falls back to built-in
 * handling for configured prefixes. The constructor stores the owning application and then fills
 * the handler list, so the list is complete before any lookup. handleInput walks the list in
 * registration order and dispatches to the first handler that is enabled for the window and
 * accepts the input. findMatchingCommands instead collects every ready handler whose prefix
 * matches. Input that no handler takes is checked against configured prefixes that set the
 * application's status type and message or its settings; other slash commands are passed to a
 * CommandThread2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles user commands.
 *
 * @see CommandHandler3
 */
public class CommandHandler4 {
    /**
     * A list of registered command objects.
     */
    private List commands = new ArrayList();

    /**
     * The host workspace.
     */
    Application host;

    /**
     * Constructor.
     *
     * @param host the owning application
     */
    public CommandHandler4(Application host) {
        // Assigned before registerCommands runs because each handler is constructed with this
        // object, and one that read host during construction would otherwise see null.
        this.host = host;

        // The list is filled only here, so the order fixed in registerCommands decides which
        // handler wins in handleInput.
        registerCommands();
    }

    /**
     * Returns a list of commands matching the specified input command.
     *
     * @param window  the SessionWindow that this request originated from
     * @param command the command used to lookup matching command objects
     * @return an array of command objects, possibly empty
     */
    public CommandHandler3[] findMatchingCommands(SessionWindow window,
                                                String command) {
        // Collects every qualifying handler in registration order instead of stopping at the
        // first; no match yields a zero-length array, not null.
        List matches = new ArrayList();
        Iterator iter = commands.iterator();

        while (iter.hasNext()) {
            // Elements are stored untyped, so anything added to commands must be a CommandHandler3
            // or this cast throws ClassCastException.
            CommandHandler3 ch = (CommandHandler3) iter.next();

            // All three checks must pass, and && short-circuits, so acceptsPrefix and isEnabledFor
            // are not called for a handler that is not ready.
            if (ch.isReady() &&
                    ch.acceptsPrefix(command) &&
                    ch.isEnabledFor(window)) {
                matches.add(ch);
            }
        }

        return (CommandHandler3[]) matches.toArray(new CommandHandler3[0]);
    }

    /**
     * Finds the CommandHandler3 that handles the specified input and invokes that
     * command.
     *
     * @param window the SessionWindow that this request originated from
     * @param input  the string to handle
     * @return true if the input was not handled here
     */
    public boolean handleInput(SessionWindow window, String input) {
        // Returning true leaves the input for the caller; when this configured switch is off, no
        // command handling happens at all.
        if (!ConfigStore.getBoolean(Strings.get(""))) {
            return true;
        }

        /*
         * Inputs with this prefix are passed through untouched.
         */
        if (input.startsWith(Strings.get(""))) {
            // Input with the pass-through prefix returns before any handler is consulted; input
            // must be non-null, since startsWith on null throws NullPointerException.
            return true;
        }

        /*
         * Find the appropriate command.
         */
        Iterator iter = commands.iterator();

        while (iter.hasNext()) {
            CommandHandler3 ch = (CommandHandler3) iter.next();

            // The first enabled handler that accepts the input handles it and the search stops, so
            // if two handlers accept the same text, the one registered earlier wins.
            if (ch.isEnabledFor(window) && ch.acceptsCommand(input)) {
                ch.dispatchTo(window, input);

                return false;
            }
        }

        // Prefix checks use this lowercased copy so they ignore case, but each argument below is
        // cut from the original input, which keeps its case.
        String lowerCmd = input.toLowerCase();

        if (input.equals("/")) {
            window.showText(Strings.get(""));
        } else if (!lowerCmd.startsWith(Strings.get("")) &&
                !lowerCmd.startsWith(Strings.get("")) &&
                !lowerCmd.startsWith(Strings.get("")) &&
                !lowerCmd.startsWith(Strings.get("")) &&
                !lowerCmd.startsWith(Strings.get(""))) {
            // Reached only when none of the five prefixes above match; six further prefixes select
            // a status type and store an argument in the settings.
            if (lowerCmd.startsWith(Strings.get("")) ||
                    lowerCmd.startsWith(Strings.get("")) ||
                    lowerCmd.startsWith(Strings.get("")) ||
                    lowerCmd.startsWith(Strings.get("")) ||
                    lowerCmd.startsWith(Strings.get("")) ||
                    lowerCmd.startsWith(Strings.get(""))) {
                ActionType type = null;

                // The chain keeps the first prefix that matches and maps the six prefixes in turn
                // to PRIMARY through SENARY.
                if (lowerCmd.startsWith(Strings.get(""))) {
                    type = ActionType.PRIMARY;
                } else if (lowerCmd.startsWith(Strings.get(""))) {
                    type = ActionType.SECONDARY;
                } else if (lowerCmd.startsWith(Strings.get(""))) {
                    type = ActionType.TERTIARY;
                } else if (lowerCmd.startsWith(Strings.get(""))) {
                    type = ActionType.QUATERNARY;
                } else if (lowerCmd.startsWith(Strings.get(""))) {
                    type = ActionType.QUINARY;
                } else if (lowerCmd.startsWith(Strings.get(""))) {
                    type = ActionType.SENARY;
                }

                if (type != null) {
                    // Only this branch clears the status message before the type changes; the
                    // five-prefix branch below keeps the message unless an argument follows.
                    host.statusMessage.setText(null);
                    host.getStatus().setType(type);
                }

                // The text after the first space becomes the stored value: for "ab cd ef" the
                // space is at index 2 and substring(3) gives "cd ef". The flag below records
                // whether a value was given.
                if (input.indexOf(" ") != -1) {
                    host.getSettings().setProperty(
                            Strings.get(""),
                            input.substring(
                                    input.indexOf(" ") + 1));

                    host.getSettings().setProperty(
                            Strings.get(""),
                            true);
                } else {
                    host.getSettings().setProperty(
                            Strings.get(""),
                            false);
                }
            } else if (lowerCmd.equals(Strings.get(""))) {
                host.getMainWindow().navigator.refresh();
            } else {
                // Text that does not start with a slash, or that starts with the configured
                // excluded prefix, goes back to the caller as not handled.
                if (!lowerCmd.startsWith("/") || lowerCmd.startsWith(Strings.get(""))) {
                    return true;
                }

                // Any other slash command is started on a CommandThread2, and this method returns
                // false without waiting for it.
                new CommandThread2(this, "", input, window).start();
            }
        } else {
            // Reached when the input starts with one of the five prefixes tested first; these map
            // to SECONDARY through SENARY, never PRIMARY.
            ActionType type = null;

            if (lowerCmd.startsWith(Strings.get(""))) {
                type = ActionType.SECONDARY;
            } else if (lowerCmd.startsWith(Strings.get(""))) {
                type = ActionType.TERTIARY;
            } else if (lowerCmd.startsWith(Strings.get(""))) {
                type = ActionType.QUATERNARY;
            } else if (lowerCmd.startsWith(Strings.get(""))) {
                type = ActionType.QUINARY;
            } else if (lowerCmd.startsWith(Strings.get(""))) {
                type = ActionType.SENARY;
            }

            if (type != null) {
                host.getStatus().setType(type);
            }

            // Without a space the current status message is kept; otherwise the text after the
            // first space, in its original case, replaces it.
            if (input.indexOf(" ") != -1) {
                host.statusMessage.setText(
                        input.substring(
                                input.indexOf(" ") + 1));
            }
        }

        return false;
    }

    /**
     * Registers command handlers.
     */
    private void registerCommands() {
        // Each handler receives this object and the configured name it answers to; handleInput
        // tries them in the order added here.
        commands.add(new QuitCommand(this, Strings.get("")));
        commands.add(new ClearCommand(this, Strings.get("")));

        // The debug handler is added only if debugging is enabled when this object is constructed.
        if (Debug.isEnabled()) {
            commands.add(new DebugCommand(this, Strings.get("")));
        }

        commands.add(new StatusCommand(this, Strings.get("")));
        commands.add(new ReconnectCommand(this, Strings.get("")));
        commands.add(new SearchCommand(this, Strings.get("")));
        commands.add(new MuteCommand(this, Strings.get("")));
        commands.add(new ListCommand(this, Strings.get("")));
        commands.add(new FilterCommand(this, Strings.get("")));
        commands.add(new InfoCommand2(this, Strings.get("")));
        commands.add(new DisplayCommand(this, Strings.get("")));
        commands.add(new ChannelCommand(this, Strings.get("")));
        commands.add(new PrivateCommand(this, Strings.get("")));
        commands.add(new BroadcastCommand(this, Strings.get("")));
        commands.add(new ThreadCommand(this, Strings.get("")));
        commands.add(new HelpCommand2(this, Strings.get("")));

        commands.add(new RefreshAction(this, Strings.get("")));
        commands.add(new OpenSettingsAction(this, Strings.get("")));
        commands.add(new InputCommand(this, Strings.get("")));
        commands.add(new ChannelCommand2(this, Strings.get("")));
        commands.add(new SetPropertyCommand2(this, Strings.get("")));
        commands.add(new RemovePropertyCommand2(this, Strings.get("")));
        commands.add(new ShowPropertyCommand(this, Strings.get("")));

        commands.add(new ThreadedCommand(this, Strings.get("")));
        commands.add(new ToggleCommand(this, Strings.get("")));
        commands.add(new AsyncCommand(this, Strings.get("")));
        commands.add(new ReloadCommand(this, Strings.get("")));
        commands.add(new SetPlayerAction(this, Strings.get("")));
        commands.add(new GuardedAction(this, Strings.get("")));
        // ResetCommand is the one handler given two names, which are passed as an array.
        commands.add(new ResetCommand(this, new String[]{
                Strings.get(""),
                Strings.get("")
        }));
        commands.add(new UserCommand(this, Strings.get("")));

        commands.add(new NickCommand(this, Strings.get("")));
        commands.add(new TopicCommand(this, Strings.get("")));
        commands.add(new KickCommand(this, Strings.get("")));
        commands.add(new BanCommand(this, Strings.get("")));
        commands.add(new UnbanCommand(this, Strings.get("")));
        commands.add(new IgnoreCommand(this, Strings.get("")));
        commands.add(new LeaveCommand(this, Strings.get("")));
        commands.add(new JoinCommand(this, Strings.get("")));
        commands.add(new WhoCommand(this, Strings.get("")));
        commands.add(new MessageCommand(this, Strings.get("")));
        commands.add(new PropertyCommand(this, Strings.get("")));

        commands.add(new LogCommand(this, Strings.get("")));
        commands.add(new HistoryCommand(this, Strings.get("")));
        commands.add(new OptionCommand(this, Strings.get("")));
        commands.add(new ShutdownCommand(this, Strings.get("")));
    }

}
