package app.ui;

import java.util.Vector;

/**
 * Split a string into tokens, using a simple delimiter.
 * <p>
 * This differs from StringTokenizer in that the delimiter is a
 * string, rather than a list of characters.
 * </p>
 * 
 */
public class DelimitedTokenizer
{
	/**
	 * All tokens are computed in the constructor; nextToken consumes them from the front.
	 */
	private Vector tokens;

	/**
	 * Return true if there are more tokens.
	 *
	 * @return True if there are more tokens.
	 */
	public boolean hasMoreTokens()
	{
		return countTokens() > 0;
	}

	/**
	 * Create a delimited tokenizer.
	 * <p>
	 * No delimiters are returned with the tokens.
	 * </p>
	 *
	 * @param string Split this string into tokens.
	 * @param delim Split on this delimiter.
	 */
	public DelimitedTokenizer(String string, String delim)
	{
		this(string, delim, false);
	}

	/**
	 * Create a delimited tokenizer.
	 * <p>
	 * Whether delimiters returned with the tokens is indicated by the
	 * returnDelims parameter.
	 * </p>
	 *
	 * @param string Split this string into tokens.
	 * @param delim Split on this delimiter.
	 * @param returnDelims Specifies whether or not to return the delimiters.
	 */
	public DelimitedTokenizer(String string, String delim, boolean returnDelims)
	{
		tokenize(string, delim, returnDelims);
	}

	/**
	 * Return the number of remaining tokens.
	 *
	 * @return Return the number of remaining tokens.
	 */
	public int countTokens()
	{
		return tokens.size();
	}

	/**
	 * Tokenize string with regard to the specified delimiter.
	 *
	 * @param string Split this string into tokens.
	 * @param delim Split on this delimiter.
	 * @param returnDelims Specifies whether or not to return the delimiters.
	 */
	private void tokenize(String string, String delim, boolean returnDelims)
	{
		// For "a--b----c" with delimiter "--" this yields a, b, c. With returnDelims it yields a,
		// --, b, --, --, c. Empty tokens between adjacent delimiters are never produced. The
		// delimiter must be non-empty.
		tokens = new Vector();
		StringBuffer buf = new StringBuffer(string);

		while (buf.length() > 0)
		{
			int brk = buf.indexOf(delim);
			if (brk < 0)
			{
				// No further delimiter, so the rest of the buffer becomes the last token.
				brk = buf.length();
			}
			else if (brk == 0)
			{
				if (returnDelims)
				{
					brk = delim.length();
				}
				else
				{
					// drop the delimiter itself
					buf.delete(0, delim.length());
					continue;
				}
			}

			String token = buf.substring(0, brk);
			tokens.add(token);
			buf.delete(0, brk);
		}
	}

	/**
	 * Return the next token.
	 *
	 * @return Return the next token.
	 */
	public String nextToken()
	{
		// Throws once all tokens have been consumed; callers should check hasMoreTokens first.
		if (countTokens() == 0)
		{
			throw new RuntimeException("No any more tokens");
		}
		Object result = tokens.firstElement();
		// Removes the first equal element, which is the one just read.
		tokens.remove(result);
		return (String)result;
	}
}
