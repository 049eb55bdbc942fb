/*
 * Factory for "Generalization" elements. Its constructor sets the figure class name, an edge
 * painter with an ArrowHead(4) and a white fill. createFigure builds a ConstrainedFigure for a
 * DiagramCanvas and defers to the base class for any other canvas.
 */
package app.ui;

import java.awt.Color;

/**
 * 泛化元素.
 * 
*/
public class GeneralizationElement extends ComponentFactory4 {
	
    /**
     * Loaded on the first construction and reused by later ones.
     */
    static Class targetClass; 

    public GeneralizationElement() {
        super("Generalization");

        Class c = targetClass == null ? (targetClass = loadClass("app.ui.MainFrameWindow"))
                : targetClass;
        
        setFigureClassName(c.getName());
        setSettings(new EdgePainter(new ArrowHead(4), null));
        setFillColor(Color.white);
    }

    @SuppressWarnings("rawtypes")
	static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exx) {
            throw new NoClassDefFoundError(exx.getMessage());
        }
    }
    
    public Connector createFigure(DiagramCanvas6 canvas) {
        if (canvas instanceof DiagramCanvas) {
        	DiagramCanvas paintTarget = (DiagramCanvas) canvas;
            return new ConstrainedFigure(paintTarget, this);
        }
        return super.createFigure(canvas);
    }
}
