/*
 * Shape element of kind "Package" that exposes six public string tag constants. copyElement builds
 * a fresh instance and fills it through copyTo.
 */
package app.ui;

public class PackageNode2 extends ShapeElement
{
	public static final String nameTag = "6FmSubDgm";
	public static final String shortTag = "2syGn";
	public static final String defaultTypeTag = "5SyAlRhs";
	public static final String relationTag = "3SyRl";
	public static final String idTag = "0ud2IdeItg";
	public static final String stereotypeTag = "4SyCt";

	public DiagramElement5 copyElement()
	{
		PackageNode2 result = new PackageNode2();
		this.copyTo( result );
		return result;
	}

	public PackageNode2()
	{
		super( "Package" );
	}

	/**
	 * Changes no state. It only notifies listeners with defaultTypeTag.
	 */
	public void applyDefaultType()
	{
		this.notifyChanged( defaultTypeTag );
	}
}
