package app.ui;

public class SequenceMessageTool extends ComponentFactory4 {
	public SequenceMessageTool() {
		this("SequenceMessage");
	}

	/**
	 * Only DiagramCanvas gets an ActivationBar. Other canvases get the inherited figure.
	 */
	public Connector createFigure(DiagramCanvas6 canvas) {
		if (canvas instanceof DiagramCanvas)
			return new ActivationBar((DiagramCanvas) canvas, this);
		else
			return super.createFigure(canvas);
	}

	protected SequenceMessageTool(String id) {
		super(id);
		setRenderer(new SequenceMessageRenderer2());
		setMultiplicity(1);
		setStartLocator(new SideAnchorLocator());
		setEndLocator(new SideAnchorLocator());
		// Each class is looked up once and cached in a static field. Only its name is passed on.
		setInputClassName((sourceClass==null?(sourceClass= classForName("v.C00662")):sourceClass).getName());
		setOutputClassName((targetClass==null?(targetClass= classForName("v.C05709")):targetClass).getName());
		setNodeClassName((sequenceMessageClass==null?(sequenceMessageClass= classForName("v.C09608")):sequenceMessageClass).getName());
		setAnchorMode(0);
		setLayer(-14);
	}
	static Class sourceClass,targetClass,sequenceMessageClass;
	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
