/*
 * Reads a diagram's settings and contained elements from a wrapped XML element into an
 * AbstractDiagram, and later links that diagram to its parent model element. loadDiagramAttributes
 * copies layout, preview, transform, color, grid, button, bounds and view values, then builds each
 * child of "DiagramElements" through a ShapeLoader chosen by the child's "diagramElementType"
 * string. When "parentModelId" is present, a NodeHolder carrying that id and the diagram goes into
 * the first collection. process later receives such holders with a lookup table, and applyProperty
 * hands the diagram to the ModelElement5 stored under the id. Subclasses supply createDiagram.
 */
package app.ui;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Iterator;

public abstract class AbstractDiagramLoader 
implements DiagramKeys3, ConvertCallback
{

	
	/**
	 * utility function resolves the holder's label and passes
	 * the holder's node to the element found
	 *
	 * @param properties
	 * @param holder
	 */
	private void applyProperty(
	java.util.Hashtable properties, 
	NodeHolder holder)
	{
		// The element is looked up by the holder's label; the cast throws if the table stores some
		// other type under that key.
		ModelElement5 properItem=
			(ModelElement5)
			properties.
			get(
				holder.getLabel());
				
		// A label that is not in the table leaves the holder unresolved and raises no error.
		if (properItem!=null)
		{
			properItem.addSubdiagram(holder.getNode());
		}
	}
/**
 * utility function converts single xml node 
 * to a model element
 *
 * @param elem
 * @param collection
 * @return
 */
	private DiagramElement5 createElement(XmlElementWrapper elem,ItemCollection24 collection)
	{
		// Stays null when the child has no type string or no loader is registered for it; the
		// caller skips null results.
		DiagramElement5 elementItem=null;
		String shapeType=elem.getStringValue("diagramElementType");
		if (shapeType!=null)
		{
			ShapeLoader loader= ShapeLoader.getLoader(shapeType);
			if (loader!=null)
			{
				elementItem=loader.createShape(
					elem,collection);
			}
  		}
		return elementItem;
	}
	
	/**
	 * non-static helper loads attributes from DOM node
	 *
	 * @param xml
	 * @param figure
	 * @param task
	 * @param collection
	 * @param collection2
	 */
	protected void loadDiagramAttributes(
	XmlElementWrapper xml, 
	AbstractDiagram figure,
	ProjectOpenTask task,
	ItemCollection7 collection,
	ItemCollection24 collection2
	)
	{

		// The null check covers the case where no wrapper comes back, which leaves the quality
		// settings untouched.
		XmlElementWrapper layoutSettings=xml.getOrCreate("LayoutModel",0);
		if (layoutSettings!=null)
		{
			QualitySettings settings=figure.ensureAttributes();
			settings.setLevel(layoutSettings.getIntValue("layoutCurveFlatteningLevel"));
			settings.setSize( layoutSettings.getIntValue("layoutHorizontalSeparation"));
		    settings.setCount( layoutSettings.getIntValue("layoutVerticalSeparation"));
            settings.setEnabled(layoutSettings.getBooleanValue("lockRatio"));
		}

		// Preview file and document name are set together, and only when the id attribute exists.
		if (xml.hasAttribute2("previewDataId"))
		{
			figure.setFileName(xml.getStringValue("previewDataId"));
			figure.setDocumentName(xml.getStringValue("previewDataName"));
		}
		// Absent attributes default to 0 for these first two values and to 1 for the two scale
		// values that follow.
		figure.setRotationAngle(xml.getDoubleAttribute("qpTranslateX",0d));
		figure.setScaleX(xml.getDoubleAttribute("qpTranslateY",0d));
		figure.setScale(xml.getDoubleAttribute("qpScaleX",1d));
		figure.setScaleY( xml.getDoubleAttribute("qpScaleY",1d));
				
		// The channel variables are reused for the grid color below; java.awt.Color throws
		// IllegalArgumentException if any channel lies outside 0 to 255.
		int red,green,blue;
		XmlElementWrapper color = xml.getOrCreate("DiagramBackground", 0);
		if (color!=null)
		{
			red = color.getIntValue("red");
			green = color.getIntValue("green");
			blue = color.getIntValue("blue");
			figure.setBackgroundColor(new Color(red, green, blue));
		}
		// --- diagram properties
		figure.setDocumentation(
			xml.getStringValue("documentation"));
		// The diagram counts as editable when the attribute is missing.
		figure.setEnabled(
			xml.getBooleanAttribute("editable",true));
			
		// grid color
		XmlElementWrapper colorElem = 
			xml.getOrCreate("GridColor", 0);
		if (colorElem!=null)
		{
			red = colorElem.getIntValue("red");
			green = colorElem.getIntValue("green");
			blue = colorElem.getIntValue("blue");
			figure.setGridColor(new Color(red, green, blue));
		}
		figure.setGridHeight(
			xml.getIntValue("gridHeight"));
		figure.setGridWidth(
			xml.getIntValue("gridWidth"));
		figure.setOpened(
			xml.getBooleanValue("opened"));
		figure.setSortOrder(
			xml.getIntValue("lastViewX"));
		figure.setZoomLevel(
			xml.getIntValue("lastViewY"));
		figure.setId(
			xml.getStringValue("id"));
		
		XmlElementWrapper buttons=xml.getOrCreate(
			"GroupButtonInfos",0);
		if (buttons!=null)
		{
			// Each GroupButtonInfo child becomes one key/value pair on the diagram, in document
			// order.
			Iterator iter=buttons.iterateNamed("GroupButtonInfo");
			while (iter.hasNext())
			{
				XmlElementWrapper button=
				(XmlElementWrapper)iter.next();
				figure.add(
					new NameValue(
						button.getStringValue("key"),
						button.getStringValue("value")));
			}
		}	
		figure.setName(
			xml.getStringValue("name"));
		figure.setShowExtraResources(
			xml.getBooleanValue(
				"showExtraResources"));
		figure.setMaximized(
			xml.getBooleanValue("maximized"));
		figure.setBounds(
			xml.getIntValue("x"),
			xml.getIntValue("y"),
			xml.getIntValue("width"),
			xml.getIntValue("height"));
		String id=xml.getStringValue(	"parentModelId");
		if (id!=null)
		{
			 // The holder is added before its fields are set, but it is the same object, so
			 // process later sees the label and the node.
			 NodeHolder nodeRef2= new NodeHolder(this);
			 collection.add(nodeRef2);
			 nodeRef2.setLabel(id);
			 nodeRef2.setNode(figure);
		}	
		
		figure.setZoomRatio(
			xml.getDoubleValue("zoomRatio"));
		figure.setAlignToGrid(
			xml.getBooleanValue("alignToGrid"));
		figure.setGridVisible(
			xml.getBooleanValue("gridVisible"));

		// --- recurse into inner elements of the diagram
		XmlElementWrapper group=xml.getOrCreate("DiagramElements",0);
		if (group!=null)
		{
			// The step counter rises once per XML child, including children that yield no element:
			// with 5 children, one of them of an unknown type, the step advances by 5 and 4
			// elements are added.
			int max=group.size13();
			for (int i=0;i<max;i++)
			{
				XmlElementWrapper childNode=group.getAt(i);
				DiagramElement5 newChild=
					createElement(childNode,collection2);
				// A null task is allowed and skips progress reporting.
				if (task!=null)
				{
					task.setCurrentStep(
						task.getCurrentStep()+1);
				}
				if (newChild!=null)
				{
					figure.add(newChild);
				}
			}
		}
	}




/**
 * Diagram-derived classes implement this method
 *
 * @param xml
 * @param task
 * @param collection
 * @param collection2
 * @return
 */
public abstract AbstractDiagram createDiagram(
	XmlElementWrapper xml,
	ProjectOpenTask task,
	ItemCollection7 collection,
	ItemCollection24 collection2);
/**
 * resolves node holders against the given table
 *
 * @param properties
 * @param holder
 */
public void process(
java.util.Hashtable properties,
TargetHolder2 holder)
	{
	// Holders of any other TargetHolder2 type are ignored.
	if (holder instanceof NodeHolder)
		{
	    applyProperty(properties,
		(NodeHolder)holder);
		}
	}
	
}
