package unnamed;

public interface StringFilter {
	boolean accepts(String text);
}
