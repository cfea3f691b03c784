package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named rule: a description and the key it stands for. All rules are kept in map by name. */
public class NamedItem {
	public static final Map map = new LinkedHashMap();

	private String name;
	private final String description;
	private final String key;

	public NamedItem(String name, String description, String key) {
		this.name = name;
		this.description = description;
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public String getKey() {
		return key;
	}
}
