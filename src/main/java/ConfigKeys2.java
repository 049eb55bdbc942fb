/**
 * Shared string keys; each value is its constant's name in lower case.
 */
public interface ConfigKeys2
{
	public final static String NAME = "name";
	public final static String OPTION = "option";
	public final static String CATEGORY = "category";
	public final static String TITLE = "title";
	public final static String VERSION = "version";
}
