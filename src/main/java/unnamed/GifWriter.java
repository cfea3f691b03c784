package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes the plain values of a GIF stream. */
class GifWriter
{
	/** Writes a 16-bit value, low byte first. */
	static void writeShort( int value, OutputStream out ) throws IOException
	{
		out.write( value & 0xff );
		out.write( ( value >> 8 ) & 0xff );
	}

	/** Writes each character as one byte. */
	static void writeString( String text, OutputStream out ) throws IOException
	{
		for( int i = 0; i < text.length(); i++ )
		{
			out.write( (byte)text.charAt( i ) );
		}
	}
}
