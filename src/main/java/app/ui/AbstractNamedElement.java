/*
 * Holds three optional references (a name element, a parent message and an activation link) and
 * derives the name and type strings from them. Each getter returns null until its setter has
 * supplied a reference.
 */
package app.ui;

public abstract class AbstractNamedElement extends ContainedNode {
        
    //reference to the name of the parameter
    private NamedDiagramElement nameRef=null;
    
    // reference to the parent message node
    private SequenceMessage2 parentRef=null;
    private ActivationLink aliasRef=null;
    
    public void setParentRef(SequenceMessage2 to) {
    	parentRef=to;
    }
    
    public void setAliasRef(ActivationLink to) {
    	aliasRef=to;
    }
    
    public void setNameRef(NamedDiagramElement to) {
    	nameRef=to;
    }
    
    public AbstractNamedElement()
    {
    	super();
        nameRef=null;
    }
    
    
    /**
     * Returns null while no name reference is set; otherwise asks that reference for its name on
     * each call.
     */
    public String getName7()
    {
        if (nameRef!=null)
        {
           return nameRef.getNameValue();
        }
        return null;
        
    }

    public SequenceMessage2 getParentRef() {
     	return parentRef;
    }
    
    /**
     * Get the type of the parameter
     */
    public String getType() {    
        // The type comes from the alias link's target id, not from the name reference, and is null
        // when no link is set.
        if (aliasRef!=null)
        {
           return aliasRef.getToId();
        }
        return null;
    }
    

	public NamedDiagramElement getNameRef() {
		return nameRef;
	}

	public ActivationLink getAliasRef() {
		return aliasRef;
	}

}
