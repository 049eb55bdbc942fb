/*
 * Creates a subsystem presentation from a stored XML element. Common style is applied first. Then
 * the sizes, caption and element visibility flags, and visibility style are read with defaults:
 * width 70, operation area height 20, flags true, style 0.
 */
package app.ui;

//This class is used to create SubsystemPresentation. 
public class SubsystemCreator extends ConnectorStyleApplier {

    public DiagramElement5 createShape(XmlElementWrapper xlet, ItemCollection24 context)
    {
        SubsystemPresentation shape = new SubsystemPresentation();
        try
        {
            applyStyle(xlet,shape,context);

            shape.setSpecificationElemWidth(xlet.getIntAttribute ("specWidth",70));
            shape.setOperationAreaHeight(xlet.getIntAttribute ("operSpecHeight",20));
            shape.setFitToOperations(xlet.getBooleanAttribute("fitToOperations",true));
            shape.setSpecificationCaptionVisible(xlet.getBooleanAttribute("specificationCaptionVisible",true));
            shape.setRealizationCaptionVisible(xlet.getBooleanAttribute("realizationCaptionVisible",true));
            shape.setSpecificationElements(xlet.getBooleanAttribute("specificationElementsVisible",true));
            shape.setRealizationElementsVisible(xlet.getBooleanAttribute("realizationElementsVisible",true));
            shape.setVisibilityStyle(xlet.getIntAttribute ("visibilityStyle",0));
        }
        catch(Exception e)
        {
                // On any failure the error is logged and a log entry is built and passed to the
                // store. The partly configured shape is still returned, never null.
                Log.logThrowableError(e);
                LogEntry logEntry = new BasicCodeBrowser();
                logEntry.setName("Error in opening Subsystem");
                logEntry.setKind(4);
                CompositeStore.getInstance().remove(logEntry);
        }
        return(shape);
    }

}
