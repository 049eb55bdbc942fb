/*
 * Configures a palette tool for component interfaces. It uses a lollipop figure, a 16x16 minimum
 * size, a maximum depth of 4, and a translated label, and sets its description to
 * StereotypeController's class name.
 */
package app.ui;

import java.awt.Dimension;

public class ComponentInterfaceTool extends ClassLookupElement
{
	static private LanguageManager resources = LanguageManager.getInstance();

	public ComponentInterfaceTool()
	{
		super("ComponentInterface");
		setFigure(new LollipopInterfaceFigure());
		setMinimumSize(new Dimension(16, 16));
		setMaxDepth(4);
		setLabel(resources.translate("Interface"));
		setDescription(StereotypeController.class.getName());
	}
}
