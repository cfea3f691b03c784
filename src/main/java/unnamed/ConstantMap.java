package unnamed;

import java.util.HashMap;

/** Fixed replacements of template text; the first commit names none. */
public class ConstantMap extends HashMap
{
}
