package app.ui;

/**
 * Writes a shape's command class, name and end points to an output element.
 */
public class G2dShapeWriter implements ClassMerger {
    
    /**
     * Add the shape values to the output.
     * 
     * @param theModel the new model being compared
     * @param theOriginal the original container to be updated
     * @param theOutput the target of any changes
     */
    public ZoomState merge(ZoomState theModel, ZoomState theOriginal, XmlElementWrapper theOutput) {
        
        // theModel must be a BoundsHolder. It is returned unchanged, and theOriginal is not read.
        BoundsHolder persistor = (BoundsHolder)theModel;
        // All values are written onto the output's child element named G.
        XmlElementWrapper g2d = theOutput.addChild("G");
        
        // record the command class
        g2d.setAttribute2("cmd", persistor.getClass().getName());
        
        // record the shape name
        String strType = persistor.getG2dName();
        g2d.setAttribute2("g2dName", strType);
        
        // encode x1
        g2d.setDoubleAttribute("x1", persistor.getMinY());
        
        // encode y1
        g2d.setDoubleAttribute("y1", persistor.getMaxY());
        
        // encode x2
        g2d.setDoubleAttribute("x2", persistor.getMinX());
        
        // encode y2
        g2d.setDoubleAttribute("y2", persistor.getMaxX());
        
        // outa here
        return theModel;
    }
}
