/**
 * Declares two int constants, MIN equal to 0 and MAX equal to 1, for code that implements or
 * references this interface.
 */
public interface LimitConstants
{
	public final static int MIN = 0;
	public final static int MAX = 1;
}
