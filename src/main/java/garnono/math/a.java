package garnono.math;

import unnamed.Strings;

public class a extends Error
{
    a(String message)
    {
        super(Strings.decode("") + message);
    }
};
