/*
 * Property item that shows and edits the width of the selected diagram elements. One child shows
 * its width, several show a placeholder, and setting a value resizes every DiagramShape child and
 * marks the diagram modified.
 */
package app.ui;

import java.util.Enumeration;

class WidthProperty extends app.ui.OptionItem2 {

	public Object getDefaultValue()
	{
		if (getChildren().size() == 1)
		{
			return String.valueOf(((DiagramElement3)(getChildren().firstElement()))
				.getWidth());
		}
		else
		{
			return "<multiple selected>";
		}
	}

	public void setValue(Object val)
	{
		// The owner stays in updating mode through the loop, and the finally block resets it even
		// when parsing fails.
		owner.setUpdating(true);
		try
		{
			// Input that is not a number, such as "abc", throws here, so no child is resized.
			int value = Integer.parseInt(val.toString());


			for(Enumeration it = getChildren().elements(); it.hasMoreElements();)
			{
				Object nextChild = it.nextElement();
				if (nextChild instanceof DiagramShape)
				{
					DiagramShape node =
						(DiagramShape)nextChild;
					node.setSize(value,node.getHeight());
					node.finishDrag();

					((TableListPanel)owner).owner.getDiagram().setModified(true);
				}
			}

		} catch (Exception e){
			return;
		} finally {


		owner.setUpdating(false);
		}
	}

	WidthProperty(ShapePropertiesPanel owner, String name, app.ui.TableListPanel model)
	{
		super(name, model);
		this.owner = owner;
	}

	private final ShapePropertiesPanel owner;
}
