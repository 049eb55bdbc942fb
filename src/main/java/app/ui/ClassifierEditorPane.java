/*
 * Canvas pane that picks a shape class name for a model element and opens a modal scheduling
 * editor when one specific property change arrives. Every other property change is passed to the
 * parent canvas.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Editor pane for classifier based shapes in a diagram.
 */
public class ClassifierEditorPane extends DiagramCanvas
{
	/**
	 * Returns "Actor" for actor elements, otherwise the single type registered for the model name.
	 * Returns null for a null element, or when the registry gives no types or more than one.
	 */
	protected String findShapeClassName(ModelElement5 me)
	{
		String className = null;
		if (me != null)
		{
			if ("Actor".equals(me.getModelName()))
			{
				className = "Actor";
			}
			else
			{
				ElementTypeRegistry etr = ElementTypeRegistry.getInstance();
				String[] etNames = etr.getElementTypes(me.getModelName());
				if ((etNames != null) && (etNames.length == 1))
				{
					className = etNames[ 0];
				}
			}
		}
		return className;
	}

	/**
	 * Instantiates a canvas pane.
	 * @param d work area diagram
	 * @param c diagram controller
	 */
	public ClassifierEditorPane(AbstractDiagram d, DiagramController c)
	{
		super(d, c);
	}
	
	protected void onPropertyChange(PropertyChangeEvent pce)
	{
		if ("0ucSch".equals(pce.getPropertyName()))
		{
			UseCaseSchedulingPanel scheduler = new UseCaseSchedulingPanel(
				getDiagramStyle().getCurrentView());
			JFrame mainFrame = (JFrame) SwingUtilities.getRoot(this);
			EditorDialog editor = new EditorDialog(mainFrame, true,
									4);
			editor.setPane(scheduler);
			editor.show();
		}
		else
		{
			super.onPropertyChange(pce);
		}
	}
}
