/*
 * Factory that rebuilds a named affine transform from a recorded command element. It does this
 * only when the element's cmd value equals the name of a class that is looked up by name, and it
 * returns null for any other command.
 */
package app.ui;

import java.awt.geom.AffineTransform;

/**
 * G2DCommandReader reads a recorded graphics transform command.
 */
public class G2DCommandReader implements ElementFactory17{

    public ZoomState create(XmlElementWrapper object){   
        // The class is resolved on first use and cached in the static field; if it cannot be
        // found, NoClassDefFoundError is thrown.
        if(object.getStringValue("cmd").equals((transformHolderClass == null ? (transformHolderClass = classForName("v.C05017")) : transformHolderClass).getName())){
            EventSource2 model = new EventSource2();
            model.setName(object.getStringValue("g2dName"));
            // AffineTransform's constructor takes m00, m10, m01, m11, m02, m12, which is why the
            // order here is scale x, shear y, shear x, scale y, translate x, translate y.
            model.setTransform(new AffineTransform(object.getDoubleValue("sx"),
                    object.getDoubleValue("shy"),
                    object.getDoubleValue("shx"),
                    object.getDoubleValue("sy"),
                    object.getDoubleValue("tx"),
                    object.getDoubleValue("ty")));
            return model;
        }
        return null;
    }

     static Class transformHolderClass;
     static Class classForName(String s){
         try {
             return Class.forName(s);
         } catch(ClassNotFoundException e){
             throw new NoClassDefFoundError(e.getMessage());
         }
     }
}
