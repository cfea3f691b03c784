package unnamed;

/** Tells whether an optional class can be loaded. */
public class ClassAvailability {
	public static boolean isClassPresent(String className) {
		try {
			Class.forName(className, false, ClassAvailability.class.getClassLoader());
			return true;
		} catch (Throwable e) {
			return false;
		}
	}
}
