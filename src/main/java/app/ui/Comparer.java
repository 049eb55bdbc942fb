package app.ui;

/**
 * The compare method takes two objects and returns an integer
 * indicating how they compare.
 */  	
public interface Comparer	
{
	/**
	 * Compare two objects.
	 * 
	 * @param o1 the first object
	 * @param o2 the second object
	 * @return int indicating how the objects compare
	 */
	public int compare(Object o1, Object o2);
}
