/*
 * Recursive-descent parser that builds an element tree from an XML string. Every nested element
 * shares one CharScanner, so each child constructor continues exactly where its parent stopped.
 * The public constructor wraps the string. The private one reads an optional processing
 * instruction, the tag name and the attributes, and then either a self-closing end or the content
 * followed by the close tag. Text and attribute values pass through decodeText before they are
 * stored.
 */
package unnamed;

/**
 * Simple XML element parsed from a string, including its attributes,
 * text and child elements.
 */
public class XmlElement2 extends XmlElement3
{
	private CharScanner reader;

	public XmlElement2( String aXML )
	{
		this( new CharScanner( aXML ) );
	}

	private XmlElement2( CharScanner aRS )
	{
		reader = aRS;

		aRS.skipWhitespace();

		// After whitespace the input must start with '<'; anything else throws.
		if( aRS.current() != '<' )
		{
			throw new IllegalArgumentException( Strings.decode("") + aRS );
		}

		// Skip a processing instruction such as <?xml ...?> if present.
		if( aRS.peekNext() == '?' )
		{
			// Consumes characters up to and including the first '>', which ends the instruction.
			while( aRS.consume() != '>' ){}
			aRS.skipWhitespace();
		}

		parseTagName();
		parseAttributes();

		// After the attributes the scanner sits on '/', '?' or '>'; the two advances step over a
		// two-character end such as '/>'.
		if( aRS.current() == '/' || aRS.current() == '?' )
		{
			// We're done. It was <tag/>
			aRS.advance();
			aRS.advance();
		}
		else
		{
			// Steps past '>' into the element body.
			aRS.advance();

			parseContent();

			// consume the close tag and check that it matches
			if( aRS.current() == '<' && aRS.peekNext() == '/' )
			{
				StringBuffer closeTag = new StringBuffer();
				while( aRS.current() != '>' )
				{
					closeTag.append( aRS.consume() );
				}
				closeTag.append( aRS.consume() );

				// Compared case-insensitively; on a mismatch the error is printed with its line
				// number and the constructor returns without throwing.
				if( !StringUtils.equalsIgnoreCaseNullSafe( closeTag.toString(), Strings.decode("") + name + ">" ) )
				{
					new RuntimeException( Strings.decode("") + name + Strings.decode("") + closeTag + Strings.decode("") + aRS.getCurrentLineNumber() ).printStackTrace();
					return;
				}
			}
		}
	}

	private void parseContent()
	{
		reader.skipWhitespace();

		// children first.
		while( reader.current() == '<' && reader.peekNext() != '/' )
		{
			// Each nested constructor consumes the whole child, its close tag included, from the
			// shared reader.
			appendChild( new XmlElement2( reader ) );
			reader.skipWhitespace();
		}

		// Text runs up to the next '<'; for '<a>hi</a>' the text is 'hi'.
		if( reader.current() != '<' )
		{
			StringBuffer text = new StringBuffer();
			while( reader.current() != '<' )
			{
				text.append( reader.consume() );
			}

			setText( decodeText( trimTrailingNewlines( text.toString() ) ) );
		}
		reader.skipWhitespace();

		// children can also follow inline text
		while( reader.current() == '<' && reader.peekNext() != '/' )
		{
			appendChild( new XmlElement2( reader ) );
			reader.skipWhitespace();
		}
	}

	// Removes trailing newlines and tabs.
	private String trimTrailingNewlines( String s )
	{
		// Only newlines and tabs are trimmed, so 'x \n' becomes 'x '.
		while( s.endsWith( "\n" ) ||
				s.endsWith( "\t" ) )
		{
			s = s.substring( 0, s.length() - 1 );
		}
		return s;
	}

	private void parseTagName()
	{
		if( reader.consume() == '<' )
		{
			StringBuffer cat = new StringBuffer();
			char c = reader.current();

			while( c != ' ' && c != '>' && c != '/' )
			{
				cat.append( c );
				c = reader.next();
			}
			setName( cat.toString() );
		}
		else
		{
			throw new IllegalStateException( Strings.decode("") + reader.peekChars( 40 ) );
		}
	}

	private void parseAttributes()
	{
		// Attributes are read only when exactly a space follows the name.
		if( reader.current() != ' ' )
		{
			return;
		} // no parms!

		reader.advance();
		StringBuffer key = new StringBuffer();
		StringBuffer value = new StringBuffer();
		while( reader.current() != '/' && reader.current() != '>' && reader.current() != '?' )
		{
			int indexBefore = reader.getIndex();
			try
			{
				while( reader.current() != '=' )
				{
					key.append( reader.consume() );
				}
			}
			catch( ArrayIndexOutOfBoundsException e )
			{
				// When no '=' appears before the input ends, the position and the surrounding text
				// are logged and parsing continues.
				System.err.println( Strings.decode("") + indexBefore + " : " + reader.substring( indexBefore - 20, 20 ) );
				e.printStackTrace();
			}
			reader.advance();

			// The character after '=' is taken as the quote, so single and double quotes both
			// work; the value runs to the next occurrence of that character.
			char delimiter = reader.consume();

			while( reader.current() != delimiter )
			{
				value.append( reader.consume() );
			}

			reader.consume();
			reader.skipWhitespace();

			setAttribute( key.toString(), decodeText( value.toString() ) );

			// Both buffers are reused for every attribute, so they are cleared after each pair.
			key.setLength( 0 );
			value.setLength( 0 );
		}
	}
}
