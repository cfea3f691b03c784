/*
 * A HostPort tied to a ComponentProvider whose string form is a fixed decoded label.
 */
package unnamed;

class NamedHostPort extends HostPort
{
final ComponentProvider owner;
	NamedHostPort(ComponentProvider componentProvider)
	{
		this.owner = componentProvider;
	}

	public String toString()
	{
		return Strings.decode("");
	}
}
