package unnamed;

import java.util.HashMap;

/** The item classes a host knows, by name. */
class ClassMap extends HashMap
{
}
