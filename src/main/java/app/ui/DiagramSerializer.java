/*
 * Turns one diagram into a Diagram child of a given XML node: view settings, optional layout,
 * colour and group data, and window placement, then its elements, each written by the saver that
 * DiagramElementSaver.handlerFor picks for it. Subclasses supply writeDiagram and can reuse
 * buildDiagramNode for the shared work. The Vector savedShapes is carried through every element
 * save, and any element already in it is skipped.
 */
package app.ui;

import java.awt.Color;
import java.util.Vector;

/**
 * Writes the settings and elements of a diagram into an XML node.
 */
public abstract class DiagramSerializer implements DiagramKeys3 {
	
	public DiagramSerializer() {
	   
	} 

	/**
	 * Implemented by subclasses. root is the parent node that the Diagram element is added to,
	 * elements may be null to mean every element of the diagram, and savedShapes lists elements
	 * not to write again.
	 */
	public abstract XmlElementWrapper writeDiagram(XmlElementWrapper root, AbstractDiagram diagram, DiagramElement5[] elements, Vector savedShapes);
	
//the work for writing
	protected XmlElementWrapper buildDiagramNode(XmlElementWrapper root, AbstractDiagram diagram, DiagramElement5[] elements, Vector savedShapes) {
			// Returns the Diagram node, or null if root.addChild fails. Any Throwable after that is
			// logged and the node is returned partly written.
			XmlElementWrapper diagramNode = null;
	
		try {
			// Every later step writes onto this child, so it must succeed before anything else is
			// written.
			diagramNode = root.addChild("Diagram");
		    diagramNode.setBooleanAttribute("editable", diagram.isEnabled());
	        diagramNode.setAttribute2("previewDataName", diagram.getStorageName());
	        diagramNode.setAttribute2("previewDataId", diagram.getFileName());
	        
	        diagramNode.setDoubleAttribute("qpTranslateX", diagram.getRotationAngleValue());
	        diagramNode.setDoubleAttribute("qpTranslateY", diagram.getScaleX());
	        diagramNode.setDoubleAttribute("qpScaleX", diagram.getScale());
	        diagramNode.setDoubleAttribute("qpScaleY", diagram.getScaleYValue());
	        
	        // The LayoutModel child appears only when the diagram has layout settings, so a reader
	        // finds no such node rather than default values.
	        final QualitySettings layoutData = diagram.getAttributes();
	        if (layoutData != null) {
	            final XmlElementWrapper layoutNode = diagramNode.addChild("LayoutModel");
	            layoutNode.setIntAttribute("layoutHorizontalSeparation", layoutData.getSize());
	            layoutNode.setIntAttribute("layoutVerticalSeparation", layoutData.getCount());
	            layoutNode.setIntAttribute("layoutCurveFlatteningLevel", layoutData.getLevel());
	            layoutNode.setBooleanAttribute("lockRatio", layoutData.isEnabled());
            }// ends save diagram layoutdata
            final Color background = diagram.getBackgroundColor();
	        if (background != null) {
	            final XmlElementWrapper bkgNode = diagramNode.addChild("DiagramBackground");
	            // Each colour goes out as three int attributes in the 0 to 255 range, and the
	            // alpha part is not written: Color(255, 128, 0, 100) is stored as red 255, green
	            // 128, blue 0.
	            bkgNode.setIntAttribute("red", background.getRed());
	            bkgNode.setIntAttribute("green", background.getGreen());
	            bkgNode.setIntAttribute("blue", background.getBlue());
            }
			final Color gridcolor = diagram.getGridColor();
			if (gridcolor!=null) {
			   final XmlElementWrapper gridNode = diagramNode.addChild("GridColor");
			   gridNode.setIntAttribute("red", gridcolor.getRed());
	            gridNode.setIntAttribute("green", gridcolor.getGreen());
	            gridNode.setIntAttribute("blue", gridcolor.getBlue());
			}
            diagramNode.setIntAttribute("gridHeight", diagram.getGridHeight());
            diagramNode.setIntAttribute("gridWidth", diagram.getGridWidth());
            diagramNode.setIntAttribute("lastViewX", diagram.getSortOrder());
            diagramNode.setIntAttribute("lastViewY", diagram.getZoomLevel());
			// id, name, parentModelId, documentation and type are optional. A null value leaves
			// the attribute out instead of writing an empty one.
			final String id = diagram.getId();
			if (id!=null)
			    diagramNode.setAttribute2("id", id);
			final String name = diagram.getName();
			if (name!=null)
			    diagramNode.setAttribute2("name", name);
            // A null array writes no GroupButtonInfos node, while an empty array writes the node
            // with no children. Each entry becomes one GroupButtonInfo with key and value
            // attributes.
            final NameValue[] groupButtonInfo = diagram.toArray();
            if (groupButtonInfo != null) {
                final XmlElementWrapper groupButtonInfosNode = diagramNode.addChild("GroupButtonInfos");
                for (NameValue aGroupButtonInfo : groupButtonInfo) {
                    final XmlElementWrapper groupButtonInfoNode = groupButtonInfosNode.addChild("GroupButtonInfo");
                    groupButtonInfoNode.setAttribute2("key", aGroupButtonInfo.getName());
                    groupButtonInfoNode.setAttribute2("value", aGroupButtonInfo.getValue());
                }
            }
		    diagramNode.setBooleanAttribute("maximized", diagram.isMaximized());
			diagramNode.setIntAttribute("x", diagram.getX());
			diagramNode.setIntAttribute("y", diagram.getY());
			diagramNode.setIntAttribute("width", diagram.getWidth());
			diagramNode.setIntAttribute("height", diagram.getHeight());
			diagramNode.setBooleanAttribute("opened", diagram.isOpened());
			final ModelElement5 parentModel = diagram.getParentModel();
		    if (parentModel != null)
		        diagramNode.setAttribute2("parentModelId", parentModel.getId());
    	    
			//Documentation
			final String diagramDocumentation = diagram.getDocumentation();
		    if (diagramDocumentation != null)
		        diagramNode.setAttribute2("documentation", diagramDocumentation);
		    diagramNode.setBooleanAttribute("showExtraResources", diagram.isShowExtraResources());
		    final String diagramType = diagram.getTypeName();
		    if (diagramType!=null)
		        diagramNode.setAttribute2("type", diagramType);
	      //adding zoom
	      diagramNode.setDoubleAttribute("zoomRatio", diagram.getZoomRatio());
		  diagramNode.setBooleanAttribute("alignToGrid", diagram.isAlignToGrid());
          diagramNode.setBooleanAttribute("gridVisible", diagram.isGridVisible());
	      //without given elements all elements of the diagram are saved
	      if (elements==null) {
	         // With no element list, an empty diagram gets no DiagramElements node at all. With an
	         // explicit list, the else branch always adds the node, even for a zero-length array.
	         if (!diagram.isEmpty3()) {
	            final XmlElementWrapper guiTop = diagramNode.addChild("DiagramElements");
                for (DiagramElement5 aToSave : diagram.toArray3()) {
                    // Null entries and entries already in savedShapes are skipped. savedShapes
                    // must not be null here: its contains call sits outside the inner try, so a
                    // failure there ends the whole loop through the outer catch.
                    if ((aToSave != null) && !savedShapes.contains(aToSave)) {
                        try {
                            // handlerFor chooses the saver by the element. When none is found, the
                            // element is only logged as a warning and left out of the output.
                            DiagramElementSaver icss = DiagramElementSaver.handlerFor(aToSave);
                            if (icss != null) {
                                icss.saveElement(guiTop, aToSave, savedShapes);
                            } else {
                                Log.logStringWarning("Not saved diagram element: " + aToSave.getNameValue());
                            }
                        } catch (Throwable e) {
                            Log.logStringError("Error in saving shape: " +
                                    "[Class Name: " + aToSave.getClass().getName() +
                                    "] " + "[Shape Type: " + aToSave.getNameValue() + "]");
                        }
                    }
                }
             }//end of empty check
	      } else {
	          final XmlElementWrapper guiTop = diagramNode.addChild("DiagramElements");
              // Same per-element steps as above, applied only to the given array instead of all
              // diagram elements.
              for (DiagramElement5 shape : elements) {
                  if ((shape != null) && !savedShapes.contains(shape)) {
                      try {
                          DiagramElementSaver icss = DiagramElementSaver.handlerFor(shape);
                          if (icss != null) {
                              icss.saveElement(guiTop, shape, savedShapes);
                          } else {
                              Log.logStringWarning("Not saved diagram element: " + shape.getNameValue());
                          }
                      } catch (Throwable e) {
                          Log.logStringError("Error in saving shape: " +
                                  "[Class Name: " + shape.getClass().getName() +
                                  "] " + "[Shape Type: " + shape.getNameValue() + "]");
                      }
                  }
              }
          }
           
		}  catch (Throwable e) {
			// Anything thrown outside the per-element handlers ends up here, leaving the node with
			// whatever attributes were already set.
			Log.logThrowableError(e);
		} 
		
		return diagramNode;
	}
	
}
