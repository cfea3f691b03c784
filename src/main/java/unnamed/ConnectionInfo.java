/*
 * Parses a connection command into a profile, world, player name, timestamp and extra text, taking
 * the field layout from the client's protocol version. It then takes four access flags from the
 * checks of the resolved world.
 */
package unnamed;

public class ConnectionInfo {
    private ActionType profile;
    private Item2 world;
    private String playerName;
    private long timestamp;
    private String extra;
    private boolean hardcore;
    private boolean restricted;
    private boolean notAllowed;
    private boolean blocked;

    public ConnectionInfo(ClientContext context, ParsedCommand command) {
        // From version 18 on, field 1 is a category:name token. A name equal to the profile name,
        // compared without regard to case, means the server root itself.
        if (context.getProtocolVersion() >= 18) {
            profile = ActionType.parse(command.get(0));
            if (StringUtils.equalsIgnoreCaseNullSafe(command.getToken(1, ':', 1), context.getProfileName())) {
                world = context.getServerRoot();
            } else {
                // The category comes from part 0 of field 1 and the node name from part 1.
                Category category = Category.parse(command.getIntToken(1, ':', 0));
                world = context.getNode(command.getToken(1, ':', 1), category);
            }
            playerName = command.getDecoded(2);
            timestamp = command.getLongToken(3, ':', 0);
            extra = command.getDecoded(4);
            hardcore = world.isHardcore();
            restricted = !world.isProfileAllowed(profile) || !world.isPlayerAllowed(playerName);
            notAllowed = !world.isPlayerWhitelisted(playerName);
            blocked = !world.isExtraAllowed(extra);
        } else if (context.getProtocolVersion() >= 16) {
            profile = ActionType.parse(command.get(0));
            // For versions 16 and 17, the whole of field 1 is compared with the profile name and
            // the category is the separate int field 2, so the player moves to field 3.
            if (command.tokenEquals(1, context.getProfileName())) {
                world = context.getServerRoot();
            } else {
                world = context.getNode(command.get(1), Category.parse(command.getInt(2)));
            }
            playerName = command.getDecoded(3);
            // Only part 0 of the colon-split field is used as the timestamp.
            timestamp = command.getLongToken(4, ':', 0);
            extra = command.getDecoded(5);
        } else if (context.getProtocolVersion() >= 14) {
            profile = ActionType.parse(command.get(0));
            world = context.getNode(command.get(1), Category.parse(command.getInt(2)));
            playerName = command.getDecoded(3);
            // Below 16 the timestamp is a plain long field.
            timestamp = command.getLong(4);
            extra = command.getDecoded(5);
        } else if (context.getProtocolVersion() >= 11) {
            profile = ActionType.parse(command.get(0));
            // For versions 11 to 13 the world is found by name alone, with no category, so every
            // later field shifts down by one.
            world = context.findNode(command.get(1));
            playerName = command.getDecoded(2);
            timestamp = command.getLong(3);
            extra = command.getDecoded(4);
        }
        hardcore = world.isHardcore();
        // True when either check fails. Example: an allowed profile with a disallowed player still
        // gives true.
        restricted = !world.isProfileAllowed(profile) || !world.isPlayerAllowed(playerName);
        notAllowed = !world.isPlayerWhitelisted(playerName);
        blocked = !world.isExtraAllowed(extra);
    }

    public ActionType getProfile() {
        return profile;
    }

    public String getPlayerName() {
        return playerName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getExtra() {
        return extra;
    }

    public Item2 getWorld() {
        return world;
    }

    public boolean isHardcore() {
        return hardcore;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isNotAllowed() {
        return notAllowed;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
