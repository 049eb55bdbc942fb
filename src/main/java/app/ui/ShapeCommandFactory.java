package app.ui;

import java.awt.Color;

public class ShapeCommandFactory
    implements ElementFactory17
{
    /**
     * Returns null unless cmd equals the target class name; otherwise builds the element from its
     * name and colour values.
     */
    public ZoomState create(XmlElementWrapper element)
    {
        // If this is the type of element this factory recognizes...
        // create the object, set its state and return it.
        if (element.getStringValue("cmd").equals((targetClass == null ? (targetClass = classForName("v.C04302")) : targetClass).getName()))
        {
            EventSource obj = new EventSource();
            obj.setName(element.getStringValue("g2dName"));
            obj.setColor(new Color(element.getIntValue("cRed"), element.getIntValue("cGreen"), element.getIntValue("cBlue"), element.getIntValue("cAlpha")));
            return obj;
        }
        return null;
    }
    
    /**
     * Resolved on the first create call and reused after that.
     */
    static Class targetClass;

	// Loads a class by name, turning a missing class into an error
	static Class classForName(String className){
		try {
			return Class.forName(className);
		}catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error so callers need not declare it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
