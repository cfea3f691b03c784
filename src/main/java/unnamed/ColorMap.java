package unnamed;

import java.util.HashMap;

/** The colours a host gives its items, by name. */
class ColorMap extends HashMap
{
}
