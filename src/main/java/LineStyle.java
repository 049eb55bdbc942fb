/*
 * Mutable holder for how a figure's outline is drawn: color, dash array with its phase, width, z
 * order and a name. Defaults are black, a null dash array, phase 0, width 1 and z order 0.
 */
import java.awt.Color;

/**
 * This class encapsulates attributes associated with the line drawing
 * of a figure such as its color, phase, width and dash array.
 */

public class LineStyle
{
	public static final int KIND_BOTH = 2;
	public static final int KIND_NONE = 0;
	public static final int KIND_SOLID = 1;
	private Color color = Color.black;
	private float[] dashArray = null;
	private int phase = 0;
	private String name;
	private int width = 1;
	private int zOrder = 0;

	public float[] getDashArray()
	{
		return dashArray;
	}

	public void setZOrder(int z)
	{
		this.zOrder = z;
	}

	/**
	 * Copies every drawing attribute of ls under a new name; the dash array reference is shared
	 * rather than duplicated, so changing its elements affects both styles.
	 */
	protected LineStyle(String name, LineStyle ls)
	{
		this.name = name;
		this.zOrder = ls.getZOrder();
		this.color = ls.getColor();
		this.dashArray = ls.getDashArray();
		this.phase = ls.getPhase();
		this.width = ls.getWidth();

	}

	public int getWidth()
	{
		return width;
	}

	protected void setName(String n)
	{
		this.name = n;
	}

	public String getName()
	{
		return name;
	}

	public Color getColor()
	{
		return color;
	}

	public int getPhase()
	{
		return phase;
	}

	public void setWidth(int w)
	{
		this.width = w;
	}

	public void setColor(Color c)
	{
		this.color = c;
	}

	public void setPhase(int p)
	{
		this.phase = p;
	}

	public int getZOrder()
	{
		return this.zOrder;
	}

	public void setDashArray(float[] array)
	{
		this.dashArray = array;
	}

	/**
	 * Only the name is set; all other attributes keep their defaults.
	 */
	protected LineStyle(String name)
	{
		this.name = name;
	}
}
