/*
 * Configures the sequence message tool with a renderer, side anchors on both ends, element,
 * presentation and operation class names, a maximum depth and a vertical offset. On a
 * DiagramCanvas it builds an ActivationBar figure; on any other canvas it uses the superclass
 * figure.
 */
package app.ui;

public class SequenceMessageTool extends ComponentFactory4 {
	public SequenceMessageTool() {
		this("SequenceMessage");
	}

	public Connector createFigure(DiagramCanvas6 canvas) {
		if (canvas instanceof DiagramCanvas)
			return new ActivationBar((DiagramCanvas) canvas, this);
		else
			return super.createFigure(canvas);
	}

	protected SequenceMessageTool(String id) {
		super(id);
		setSettings(new SequenceMessageRenderer2());
		setMaxDepth(1);
		setSecondaryEnd(new SideAnchorLocator());
		setPrimaryEnd(new SideAnchorLocator());
		// Each Class is looked up on first use and cached in its static field.
		setElementClassName((sourceClass==null?(sourceClass= classForName("app.ui.NumberedTextFigure")):sourceClass).getName());
		setPresentationClassName((targetClass==null?(targetClass= classForName("app.ui.MainFrameWindow")):targetClass).getName());
		setOperationClassName((sequenceMessageClass==null?(sequenceMessageClass= classForName("app.ui.ElementBinder2")):sequenceMessageClass).getName());
		setIndex(0);
		setOffsetY(-14);
	}
	static Class sourceClass,targetClass,sequenceMessageClass;
	/**
	 * A missing class is turned into NoClassDefFoundError, an Error that ordinary Exception
	 * handlers do not catch.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
