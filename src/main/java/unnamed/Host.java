/*
 * Contract for a component that manages named Item2 objects and the ItemGroups they belong to. It
 * covers lifecycle calls, bulk changes to items and group membership, and three ways of handling a
 * ParsedCommand, each of which returns a boolean.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public interface Host {

	void initialize();

	void selectByName(String name);

	int getCount();

	BufferKey getBufferKey();

	void start();

	void stop();

	void addItems(Item2[] items);

	void removeItems(Item2[] items);

	void updateItems(Item2[] items);

	void setItemsEnabled(Item2[] items, boolean enabled);

	boolean handleCommand(ParsedCommand command);

	boolean handleCommandWithText(ParsedCommand command, String text) throws IOException, LocatedException;

	boolean handleCommandMessage(ParsedCommand command, HeaderedMessage message);

	void removeByName(String name);

	void addItemsToGroup(Item2[] items, ItemGroup group);

	void moveItemsBetweenGroups(Item2[] items, ItemGroup group, ItemGroup from);

	void removeItemsFromGroup(Item2[] items, ItemGroup source);

	void addGroup(ItemGroup group);

	void openGroup(ItemGroup group, String password);

	/**
	 * Interface fields are implicitly public, static and final, so each of these two maps is one
	 * instance shared by every implementation.
	 */
	static Map dataMap = new ClassMap();

	static Map cacheMap = new ColorMap();
}
