package app.ui;

import java.awt.Dimension;

public class ActorPresentation extends ClassLookupElement {
	static Class classifierClass;
	static Class pictureClass;

	public DiagramShape createView(DiagramCanvas6 canvas) {
		if (canvas instanceof DiagramCanvas) {
			return new HitTestableElement((DiagramCanvas) canvas, this);
		} else
			return super.createView(canvas);
	}

	public ActorPresentation() {
		super("Actor");
		setFigure(new ArrowHeadFigure());
		setMinimumSize(new Dimension(30,60));
		setMaxDepth(4);
		setVisible(true);
      // Each Class object is looked up once and cached in its static field. A missing class is
      // rethrown by classForName as NoClassDefFoundError.
      setDescription((classifierClass == null? (classifierClass = classForName("app.ui.AbstractFlagHandler")) :classifierClass).getName());
      setClassName((pictureClass == null? (pictureClass = classForName("app.ui.UmlCaption")):pictureClass).getName());
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
