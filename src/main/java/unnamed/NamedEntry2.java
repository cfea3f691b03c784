package unnamed;

public class NamedEntry2 extends ResourceEntry {
  public NamedEntry2(XmlReader reader, String name) {
    super(reader,name);
  }
}
