/*
 * Model node that converts itself into a SequenceMessage2. Children that are ModelDescriptor2 are
 * converted recursively, and children whose conversion returns null are skipped.
 */
package app.ui;

public class SequenceMessageConverter extends ModelNode4 implements ModelDescriptor2
{
	private String label2 = null;
	private String hint = null;

	public String getName21()
	{
      return "SequenceMessageToCollaborationMessage";
	}

	public SequenceMessageConverter()
	{
	}

	public ModelNode4 getNodeModel()
	{
		ModelNode4 coll = new SequenceMessage2();
		// Label and stereotype are swapped: this node's label becomes the new node's stereotype,
		// and its stereotype becomes the label.
		coll.setStereotype(getLabel());
		coll.setLabel(getStereotype());
		for (int i = 0, ch = childCount(); i < ch; ++i)
		{
			ModelNode4 child = getChild(i);
			if (child instanceof ModelDescriptor2)
			{
				ModelNode4 convert = ((ModelDescriptor2)child).getNodeModel();
				if (convert != null)
				{
					coll.addChild(convert);
				}
			}
		}
		return coll;
	}

	public String getKind()
	{
      return "CollaborationMessageToSequenceMessage";
	}

	public void setLabel2(String label)
	{
		this.label2 = label;
	}

	public String getLabel5()
	{
		return label2;
	}

	public void setHint(String hint)
	{
		this.hint = hint;
	}

	public String getHint()
	{
		return hint;
	}

	public SequenceMessageConverter(ModelNode4 parent)
	{
		super(parent);
	}
}
