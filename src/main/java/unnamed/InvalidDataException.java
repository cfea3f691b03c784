package unnamed;

import java.io.IOException;

/** Data from the server that can't be read; a new attempt may get it right. */
public class InvalidDataException extends IOException
{
}
