/*
 * Builds the diagram shape for an XMI pseudostate. parseProperty records the kind from the XMI
 * property. createUI then picks a shape type registered for the model type, creates the element,
 * binds it to the model, and applies geometry and colours looked up by xmiId. For a join, the
 * shape depends on whether the looked-up tag is vertical. onCreated passes the kind to
 * setElementType when an xmiId is present.
 */
package app.ui;

import java.awt.Color;

public class PseudostateDiagramElement extends XmiDiagramElementLoader
{
	private static final String LIST_SEPARATOR = ",";
	private static final String VALUE_SEPARATOR = "=";
	private static final String VERTICAL = "vertical";
	private static final String TRUE_FLAG = "1";
	private String pseudostateKind = null;
	private static final String FALSE_FLAG = "0";

	public void createUI()
	{
		if (model != null)

		{
			String[] tQs = ElementTypeRegistry.getInstance().getElementTypes(model.getModelType());
			if (tQs != null)
			{
				if (tQs.length > 0)
				{
					// a join uses the first shape type when vertical, the second otherwise
					if ("join".equals(pseudostateKind))
					{
						if (isVerticalShape())
						{
							diagramElement = ModelRepository3.getInstance().createElement(tQs[0]);
						}
						else
						{
							// A horizontal join needs a second shape type; when only one is
							// registered, no element is created here.
							if (tQs.length > 1)
							{
								diagramElement = ModelRepository3.getInstance().createElement(tQs[1]);
							}
						}
					}
					else
					{
						diagramElement = ModelRepository3.getInstance().createElement(tQs[0]);
					}
				}
				else
				{
					Log
							.logLine(getClass().getName()
									+ " Error : XMIDiagramElementInfo - - getShapeTypesForModelType < 1: "
									+ model.getModelType());
				}

				// diagramElement can still be null here, for example with an empty type list, and
				// then binding and geometry are skipped.
				if (diagramElement != null)
				{
					diagramElement.setModelElementValue(model);
					super.setGeometry(ModelLookup.getInstance().findValue(xmiId), diagramElement);
					super.setColors(ModelLookup.getInstance().getNameOf(xmiId), diagramElement);
				}
			}
		}

		// This runs even when model is null and styles whatever element is present: an initial
		// state gets a black background and a synchronization bar gets the diagram foreground
		// colour.
		if (diagramElement instanceof InitialStateNode) diagramElement.setBackground(Color.BLACK);
		else if (diagramElement instanceof HorizontalSynchronizationBar2)
				diagramElement.setForeground(OptionsManager.getInstance().getDiagramOptions().getForeground());
		else if (diagramElement instanceof VerticalSyncBar)
				diagramElement.setForeground(OptionsManager.getInstance().getDiagramOptions().getForeground());
	}

	private boolean isVerticalShape()
	{
		if (xmiId != null) // get direction from ModelLookup

		{
			TaggedValueHandler pv = ModelLookup.getInstance().findProperty(xmiId);
			if (pv != null)
			{
				String s = pv.getTag();
				// Only the exact tag "vertical" counts, so a missing xmiId, lookup or tag gives
				// the horizontal shape.
				if (s != null) if (VERTICAL.equals(s)) return true;
			}
		}

		return false;
	}

	public void onCreated()
	{
		if (xmiId != null) setElementType(pseudostateKind);
	}

	protected void parseProperty(XmlElementWrapper  pFrame)
	{
		// Any other property name leaves the recorded kind unchanged.
		if ("Behavioral_Elements.State_Machines.Pseudostate.kind".equals(pFrame.getName())) pseudostateKind = pFrame.getStringValueOrEmpty("xmi.value");
	}

	/**
	 * @return Returns the pseudostateKind.
	 */
	protected String getPseudostateKind()
	{
		return pseudostateKind;
	}

	/**
	 * @param stereotype The pseudostateKind to set.
	 */
	protected void setPseudostateKind(String stereotype)
	{
		pseudostateKind = stereotype;
	}
}
