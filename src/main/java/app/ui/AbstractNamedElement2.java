/*
 * Holds an owner node, a subject model and a layout, each set independently and all starting
 * empty. getName7 returns the subject's id and getType returns the owner's name, each null when
 * its source is unset.
 */
package app.ui;

public abstract class AbstractNamedElement2
    extends CompositeElement

{
    private InitialStateNode owner;
    private ModelNode5 layout = null;

	public void setLayout(ModelNode5 newLayout) {
		layout = newLayout;
	}

	/**
	 * Returns the layout of this element.
	 * @return the layout
	 */
	public ModelNode5 getLayout() {
		return layout;
	}

    private SequenceDiagramUIModel subject;

    public AbstractNamedElement2()
    {
        owner=null;
        subject=null;
    }

    
    public InitialStateNode getOwner7()
    {
        return owner;
    }

    /**
     * The name and type are worked out on each call rather than stored, so they follow any later
     * setSubject or setOwner.
     */
    public String getName7()
    {
        if (subject!=null) return subject.getId();
        else return null;
    }

    public SequenceDiagramUIModel getSubject()
    {
        return subject;
    }

    public void setOwner(InitialStateNode element)
    {
        owner=element;
    }

    public void setSubject(SequenceDiagramUIModel subject)
    {
        this.subject = subject;
    }

    public String getType()
    {
        if (owner!=null) return owner.getName();
        else return null;
    }

}
