import java.awt.Graphics;

/**
 * Tool bar item drawn as a crossed box; registered and loaded by class name.
 */
public class C3689 extends CollapsableToolBarItem
{
	
	/**
	 * Matches the key under which DiagramDemo registers this class.
	 */
	public static final String NAME = "TestItem";
	/** Creates a new instance of C3689 
	 */
	public C3689()
	{
		this.name = C3689.NAME;
	}
	
	public void paintBlank(Graphics g, int width, int height)
	{
		// Using width - 1 and height - 1 keeps the outline and both diagonals inside the area,
		// because drawRect covers one extra pixel on each axis.
		g.drawRect(0, 0, width - 1, height - 1);
		g.drawLine(0, 0, width - 1, height - 1);
		g.drawLine(width - 1, 0, 0, height - 1);
	}
	
	/**
	 * The constructor already sets the name, so only the info has to be carried over.
	 */
	public ChangeItem copy()
	{
		C3689 item = new C3689();
		item.setParameter(this.getParameter().copy());
		return item;
	}
	
}
