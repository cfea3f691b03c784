package unnamed;

import java.io.IOException;

/** An archive part that can't be read, with the code that tells why. */
public class ErrorCodeException extends IOException
{
	public ErrorCodeException(int code)
	{
		super(String.valueOf(code));
	}
}
