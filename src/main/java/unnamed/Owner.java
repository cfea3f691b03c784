package unnamed;

/** Who a session belongs to. */
public class Owner
{
}
