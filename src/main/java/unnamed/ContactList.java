package unnamed;

import java.util.ArrayList;

/** The items taking part in a chat, as its log lists them. */
public class ContactList extends ArrayList {
}
