/*
 * Defines a hidden, frame-shaped component figure with a translated stereotype, and puts the label
 * view of each created view into that view.
 */
package app.ui;

import java.awt.Dimension;

public class ComponentFigure extends ClassLookupElement
{
	private static LanguageManager resources = LanguageManager.getInstance();

	public ComponentFigure()
	{
		super("Component");
		setShape(new FrameShape());
		setMinimumSize(new Dimension(100, 50));
		// Only the stereotype goes through the shared LanguageManager; name and short name stay
		// untranslated.
		setStereotype(resources.translate("Component"));
		setShortName("Component");
		setDescription(StereotypeController.class.getName());
		setVisible(false);
	}

	public DiagramShape createView(DiagramCanvas6 canvas)
	{
		DiagramShape classlook = super.createView(canvas);

		AnchoredLabel labelView = classlook.getLabelView();
		if(classlook!= null && labelView!= null)
			classlook.add(labelView);
		return classlook;
	}
}
