/*
 * Rebuilds a gradient object from an XML element, but only when the element's cmd string equals
 * the name of a class resolved from a fixed name. Any other element yields null. Scalar settings
 * come from named double values. The colors and fracions child lists are then read into a Color
 * array and a float array, and both arrays are handed to the gradient.
 */
package app.ui;

import java.awt.Color;

public class GradientReader implements ElementFactory17{

    /**
     * Filled on the first create call, so the reflective lookup runs only once.
     */
    static Class colorStyleClass;
    
    public ZoomState create(XmlElementWrapper input){
        ZoomState state = null;
        // The class name is compared exactly. A cmd naming any other class skips the whole block
        // and returns null.
        if (input.getStringValue("cmd").equals((colorStyleClass == null ? (colorStyleClass=classForName("v.C05198")):colorStyleClass).getName())){
            EventForwarder5 gradient = new EventForwarder5();
            gradient.setG2dName(input.getStringValue("g2dName"));
            gradient.setSpacing(input.getDoubleValue("cx"));
            gradient.setOffsetX(input.getDoubleValue("cy"));
            gradient.setScale(input.getDoubleValue("fx"));
            gradient.setMaximum(input.getDoubleValue("fy"));
            // Each array is sized from its own list, so the number of colors and the number of
            // fractions can differ.
            int aSize = input.getOrCreate("colors",0).size13();
            int bSize = input.getOrCreate("fracions",0).size13();
            Color[] colors = new Color[aSize];
            float[] fractions = new float[bSize];
            for (int i = 0;i < aSize;i++){
                XmlElementWrapper wrapper = input.getOrCreate("colors",0).getAt(i);
                // Each child supplies red, green, blue and alpha as ints for the four-argument
                // Color constructor.
                colors[i] = new Color(wrapper.getIntValue("cRed"),wrapper.getIntValue("cGreen"),wrapper.getIntValue("cBlue"),wrapper.getIntValue("cAlpha"));
            }
            gradient.setPalette(colors);
            for (int i = 0;i < bSize;i++){
                XmlElementWrapper wrapper = input.getOrCreate("fracions",0).getAt(i);
                fractions[i] = wrapper.getFloatValue("value");
            }
            gradient.setValues(fractions);
            state = gradient;
        }
        return state;
    }
    
    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError. Because that is an Error,
     * a missing class surfaces unchecked from create.
     */
    static Class classForName(String className){
        try{
            return Class.forName(className);
        }
        catch (ClassNotFoundException presentClassException){
            throw new NoClassDefFoundError(presentClassException.getMessage());
        }
    }
}
