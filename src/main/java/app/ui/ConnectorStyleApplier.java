/*
 * Reads connector styling from an XML element into a shape handle and defers attaching the handle
 * to its parent. applyStyle sets shape attributes, fill colours and connector properties. For a
 * parentId, it adds a NamedReference to the context instead of attaching the handle at once.
 * accept later resolves those references through the diagram manager whenever the base loader
 * declines them.
 */
package app.ui;

import java.awt.Color;
import java.util.Hashtable;

/**
 * Abstract class for connectors style loaders
 *
 */
public abstract class ConnectorStyleApplier extends ShapeLoader
{
	
	
	/**
	 * Overridden to resolve parent links the base loader does not accept
	 */
	public boolean accept(ModelHolder4 holder, Hashtable elementIds, DiagramManager diagramManager)
	{
		boolean success = super.accept(holder, elementIds, diagramManager);
		if (!success)
		{
			// A NamedReference the base loader declines counts as accepted, even when no parent is
			// found.
			if (holder instanceof NamedReference)
			{
				applyParentLink((NamedReference)holder, elementIds, diagramManager);
				success = true;
			}
		}
		return success;
	}

	
	
	protected void applyStyle(XmlElementWrapper element, ShapeElement handle, ItemCollection24 context)
	{
		loadShapeAttributes(element, handle, context);
		
		XmlElementWrapper colorElement = element.getOrCreate("FillColor", 0);
		XmlElementWrapper element2;
		// Without a FillColor child, a Background colour becomes a plain fill, with type TYPE_NONE
		// and level 1.
		if (colorElement == null)
		{
			colorElement = element.getOrCreate("Background", 0);
			if (colorElement != null)
			{
				ColorSettings settings = handle.getConnectionPoints();
				Color color = new Color(
					colorElement.getIntValue("red"),					
					colorElement.getIntValue("green"),
					colorElement.getIntValue("blue"));

				settings.setFillColor(color);
				settings.setType(ColorSettings.TYPE_NONE);				
				settings.setLevel(1);				
			}
		}
		else 
		{
			ColorSettings settings = handle.getConnectionPoints();
			
			Color color1 = null;
			// Color1 and Color2 are each optional and stay null when absent; type and
			// gradientStyle default to 1, and transparency defaults to 0.
			element2 = colorElement.getOrCreate("Color1", 0);
			if (element2 != null)
			{
				color1 = new Color(
					element2.getIntValue("red"),					
					element2.getIntValue("green"),
					element2.getIntValue("blue"));
			}
			
			Color color2 = null;
			element2 = colorElement.getOrCreate("Color2", 0);
			if (element2 != null)
			{
				color2 = new Color(
					element2.getIntValue("red"),					
					element2.getIntValue("green"),
					element2.getIntValue("blue"));
			}
			
			settings.update(
				colorElement.getIntAttribute("type", 1), 
				color1,
				color2,  
				colorElement.getIntAttribute("transparency", 0), 
				colorElement.getIntAttribute("gradientStyle", 1));
		}

		// Only the id and the target handle are stored, so the parent figure does not have to
		// exist yet.
		String parentId = element.getStringValue("parentId");
		if (parentId != null)
		{
			NamedReference namedRef = new NamedReference(this);
			context.add(namedRef);
			namedRef.setName(parentId);
			namedRef.setTarget(handle);
		}
		
		handle.setLayer2(element.getIntValue("parentConnectorHeaderLength"));
		handle.setRotation(element.getIntValue("parentConnectorLineLength"));
		handle.setScale(element.getDoubleValue("dTheta"));
		handle.setSelectable(element.getBooleanValue("isConnectToPoint"));
		// Without this attribute the handle keeps its current connection type.
		if (element.hasAttribute2("connectionPointType"))
		{
			handle.setConnectionType(element.getIntValue("connectionPointType"));
		}
	}

	private void applyParentLink(NamedReference namedRef, Hashtable links, DiagramManager diagramManager)
	{
		String parentId = namedRef.getName();
		ShapeElement figure = namedRef.getTarget();
		
		DiagramElement5 parent = diagramManager.findFigure(parentId);
		
		// An unknown parent id leaves the figure unattached.
		if (parent != null)
		{
			parent.addChild(figure);
		}
		
	}
}
