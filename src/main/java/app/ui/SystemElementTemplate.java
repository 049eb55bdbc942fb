/*
 * Configures a diagram element template of type "System" and refuses to create a second System
 * view on a canvas.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JOptionPane;

/**
 * Template for a single fixed-size System frame: default 200x280, no auto-resize; it holds
 * "UseCase" shapes.
 */
public class SystemElementTemplate extends ClassLookupElement {
	
	public SystemElementTemplate(){
        super ("System");
        this.setRenderer(new DiagramCanvasPainter());
        setMinimumSize(new Dimension(200,280));
        this.setMaxDepth(8);
        this.setFillColor(Color.white);
        this.setAutoSize(false);
        this.renameModel("UseCase");
        // The ElementWrapper2 class is looked up once and cached in elementClass3; its name,
        // app.ui.ElementWrapper2, becomes the description.
        this.setDescription((elementClass3==null ? (elementClass3=SystemElementTemplate.classForName("app.ui.ElementWrapper2")):elementClass3).getName());
        this.setVisible(false);
    }
static Class elementClass3;
static Class classForName(String className) {
try {
        return Class.forName(className);
}
catch(ClassNotFoundException e) {
        // A missing class is rethrown as an unchecked NoClassDefFoundError, so the constructor
        // declares no checked exception.
        throw new NoClassDefFoundError(e.getMessage());
}

}
	public DiagramShape createView(DiagramCanvas6 canvas) {
		int size = canvas.getNodesByType("System").size();
		// When a System is already on the canvas, a message dialog appears and null is returned,
		// so callers must accept a null view.
		if(size>0){
			JOptionPane.showMessageDialog(null, "Cannot add more then one System");
			return null;
		}
		DiagramShape view = super.createView(canvas);
		view.add(view.getLabelView());
		return view;
	}


}
