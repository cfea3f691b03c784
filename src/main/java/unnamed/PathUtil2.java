package unnamed;

/** Joins paths where the first may still be unset. */
public class PathUtil2 {
	public static String combine(String base, String name) {
		if (base == null)
			return name;
		return name == null ? base : ResourceUtils.getPath(base, name);
	}
}
