/*
 * Sets up a label element whose editor class name comes from LabelTextEditor, loaded once by
 * reflection and cached in a static field. It also sets a depth limit of 6, a 40x20 minimum size
 * and a bounds hit tester. On a DiagramCanvas its view is an AutoRefreshView with left-aligned
 * text; other canvases get the inherited view.
 */
package app.ui;

import java.awt.Dimension;

/**a text label element; its view is left aligned
*/
public class LabelElement2 extends ClassLookupElement {
	
	static Class targetClass;
		
	public LabelElement2() {
		this("Label");
	}

	protected LabelElement2(String name) {
		super(name);
		setClassName((targetClass == null ? (targetClass = class$("app.ui.LabelTextEditor")) : targetClass).getName());
		setMaxDepth(6);
		setMinimumSize(new Dimension(40, 20));
		setRenderer(new BoundsHitTester());
	}

    public DiagramShape createView(DiagramCanvas6 canvas) {
        if (canvas instanceof DiagramCanvas) {
        		DiagramCanvas canvas1 = (DiagramCanvas) canvas;
						AutoRefreshView shape = new AutoRefreshView(canvas1, this);
						shape.getLabelView().setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            return shape;
        } else {
            return super.createView(canvas);
        }
	}

	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			// A missing class surfaces as an Error rather than a checked exception, so the
			// constructor declares nothing.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
