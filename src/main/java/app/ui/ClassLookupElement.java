/*
 * A diagram state element that, for a DiagramCanvas, supplies a ShapeView and otherwise falls back
 * to the inherited view. The constructor records three class names, reads the repository model for
 * its class name, and takes its icon from the element registry by name.
 */
package app.ui;

public class ClassLookupElement extends DiagramState
{

	public DiagramShape createView(DiagramCanvas6 canvas)
	{
		DiagramShape view;
		// Only a DiagramCanvas gets a ShapeView bound to this element; every other canvas type
		// gets whatever the superclass builds.
		if (canvas instanceof DiagramCanvas)
		{
			DiagramCanvas diagram = (DiagramCanvas) canvas;
			view = new ShapeView(diagram, this);
		}
		else
		{
			view = super.createView(canvas);
		}
		return view;
	}

	public ClassLookupElement(String name)
	{
		super(name);
		// Each class is loaded by reflection on the first construction and kept in its static
		// field, so later instances skip Class.forName; a missing class surfaces as
		// NoClassDefFoundError from loadClass.
		Class classifier = elementClass == null
				? (elementClass = ClassLookupElement.loadClass("app.ui.UmlCaption")) : elementClass;
		setElementClassName(classifier.getName());
		classifier = presentationClass == null
				? (presentationClass = ClassLookupElement.loadClass("app.ui.OwnedFrameDialog")) : presentationClass;
		setPresentationClassName(classifier.getName());
		classifier = operationClass == null
				? (operationClass = ClassLookupElement.loadClass("app.ui.ElementView")) : operationClass;
		setOperationClassName(classifier.getName());
		NameModel model = ModelRepository3.getInstance().getModelElement(
				getClassName());
		// Without a repository model for getClassName() no NameValidator is set.
		if (model != null)
		{
			setNameValidator(new NameValidator(model));
		}
		setIcon(UmlElementRegistry.getInstance().getIcon(name));
	}

	/** The shape tools' names for setRenderer. */
	public void setFigure(DiagramOverlayRenderer figure)
	{
		setRenderer(figure);
	}

	public void setShape(DiagramOverlayRenderer shape)
	{
		setRenderer(shape);
	}

	static Class loadClass(String classifier)
	{
		try
		{
			return Class.forName(classifier);
		}
		catch (ClassNotFoundException exception)
		{
			// Turns the checked lookup failure into an Error that keeps the message, so callers
			// need no throws clause.
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class presentationClass;
	static Class operationClass;
	static Class elementClass;
}
