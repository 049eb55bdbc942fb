/*
 * Defines a palette element for collaboration objects. The constructor sets its renderer, minimum
 * size, translated name, description and operation class name. createView builds the figure, using
 * AttributesCompartment when the canvas is a SequenceDiagramContainer, and then highlights the
 * figure's label.
 */
package app.ui;

import java.awt.Dimension;

public class CollaborationObjectNode extends ClassLookupElement {

	private static LanguageManager languageManager = LanguageManager.getInstance();

	static Class stereotypedClassFigureClass;

	static Class layoutPanelClass;

	public CollaborationObjectNode() {

		super("CollaborationObject");
		setRenderer(new CollaborationObjectRenderer());
		setMinimumSize(new Dimension(80, 40));
		setName(languageManager.translate("Object"));
		setShortName("Object_1");
		// Both class references are resolved by name on the first construction and cached in the
		// static fields, so later instances skip the lookup.
		setDescription(
				(stereotypedClassFigureClass == null
						? (stereotypedClassFigureClass =
								class$("app.ui.StereotypedClassFigure"))
						: stereotypedClassFigureClass).getName());
		setOperationClassName(
				(layoutPanelClass == null
						? (layoutPanelClass =
								class$("app.ui.LayoutPanel2"))
						: layoutPanelClass).getName());
		setMaxDepth(12);
		setVisible(false);

	}

	public DiagramShape createView(DiagramCanvas6 cv) {

		DiagramShape v = null;

		if (cv instanceof SequenceDiagramContainer)
		{
			v = new AttributesCompartment((DiagramCanvas) cv, this);
		}
		else
		{
			v = super.createView(cv);
		}

		// With the figure's layout set to null, the label that is added back keeps explicitly set
		// bounds instead of being placed by a layout manager.
		if (v != null && v.getLabelView() != null)
		{
			v.getLabelView().setHighlighted(true);
			v.getLabelView().setPreferredSize(null);
			v.setLayout(null);
			v.add(v.getLabelView());
		}

		return v;

	}
	/**
	 * A class that cannot be found becomes an unchecked NoClassDefFoundError, so the constructor
	 * declares no checked exception.
	 */
	static Class class$(String className) {

		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException x) {

			throw new NoClassDefFoundError(x.getMessage());
		}

	}

};
