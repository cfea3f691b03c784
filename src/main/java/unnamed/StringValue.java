package unnamed;

public class StringValue {
	private String value;

	public StringValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
