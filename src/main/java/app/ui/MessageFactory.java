/*
 * Lazily creates one shared factory that builds tree panels by type index.
 */
package app.ui;

/*
Creates a new named element for the given type index
*/
public class MessageFactory implements FileConstants
{
	private static MessageFactory instance = null;
	
	/**
	 * Index 3 gives an SvgPanel and 2 an ImageView, each named with a fresh generated id and given
	 * the index as its selection; any other index returns null.
	 */
	public SnapshotTreePanel createElement(int index)
	{
		SnapshotTreePanel element = null;
		if (index == 3)
		{
			element = new SvgPanel();
			element.setName(IdGenerator2.nextBase64Id());
			element.setSelectedIndex(index);
		}
		else 
		if (index == 2)
		{
			element = new ImageView();
			element.setName(IdGenerator2.nextBase64Id());
			element.setSelectedIndex(index);
		}
		
		return element;
	}
	
	public static MessageFactory getInstance()
	{
		if (instance == null)
		{
			instance = new MessageFactory();
		}
		return instance;
	}		
}
