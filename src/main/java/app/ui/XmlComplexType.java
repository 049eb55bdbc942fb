/*
 * Wraps an xs:complexType schema element. Its attributes are its xs:attribute children, and its
 * content model is an xs:choice, xs:sequence or xs:all child, with setModel refusing to add a
 * second one. The mixed and abstract flags are boolean XML attributes, and their reader methods
 * delete a malformed value. getSequence, getChoice and getAllParticle go through addChild, while
 * getCurrentSequence, getCurrentChoice and getAllModel only inspect what getModel finds.
 */
package app.ui;

import java.util.Iterator;

public class XmlComplexType extends NamedModelElement implements ItemCollection23
{
	public static final String COMPLEX_TYPE_TAG = "xs:complexType";
	
	protected static final String MIXED_ATTRIBUTE = "mixed";
	protected static final String ABSTRACT_ATTRIBUTE = "abstract";

    XmlComplexType(XmlElementWrapper wrapper)
    {
        super(wrapper);
    }

    public int indexOfAttribute(AttributeDecl attrib)
    {
    	return indexOfChild("xs:attribute", attrib);
    }


    public boolean hasChoice()
    {
    	// hasChoice, hasSequence and hasAll all test getModel's result, so they follow its
    	// choice-first preference.
    	return getModel() instanceof SchemaChoice;
    } 

    public XsdAllModel getAllParticle()
    {
        return (XsdAllModel)addChild("xs:all");
    }

    public XsdAllModel getAllModel()
    {
    	XsdParticle model = getModel();
    	if(model instanceof XsdAllModel)
    		return (XsdAllModel)model;
    	return null;
    }

    public void setMixed(boolean mixed)
    {
    	getElement().setBooleanAttribute(MIXED_ATTRIBUTE, mixed);
    }

    public void addAttribute(AttributeDecl prop)
    {
    	insertChild(prop);
    }

    public SchemaChoice getChoice()
    {
        return (SchemaChoice)addChild("xs:choice");
    }

    public int getAttributeCount()
    {
        return countChildren("xs:attribute");
    }

    public void setAbstract(boolean val)
    {
    	getElement().setBooleanAttribute(ABSTRACT_ATTRIBUTE, val);
    }

    public SequenceNode getSequence()
    {
        return (SequenceNode)addChild("xs:sequence");
    }

    /**
     * Reads the abstract flag; a value other than "true" or "false" is removed
     * and treated as false.
     */
    public boolean isAbstract()
    {
    	String val = getElement().getStringValue(ABSTRACT_ATTRIBUTE);
    	if(val == null)
    		return false;
    	if("true".equals(val))
    		return true;
    	else if("false".equals(val))
    		return false;
    	else
    	{
    		// Reading has a side effect: for example, abstract="yes" is deleted here, so later
    		// reads see null. isMixed does the same for the mixed attribute.
    		getElement().removeAttribute2(ABSTRACT_ATTRIBUTE);
    		return false;
    	}
    }

    public Iterator attributeIterator()
    {
    	return getChildren("xs:attribute").iterator();
    }

	public boolean hasAll()
	{
		return getModel() instanceof XsdAllModel;
	}

    /**
     * Removes all models when given null; otherwise adds the model, allowing
     * only one model per complex type.
     */
    public void setModel(XsdParticle particle)
    {
    	if(particle == null)
    	{
    		removeChildren("xs:choice");
    		removeChildren("xs:sequence");
    		removeChildren("xs:all");
    	}
    	else if(countChildren("xs:choice") != 0 || countChildren("xs:sequence") != 0 ||
    		countChildren("xs:all") != 0)
    	{
    		// A second particle of any kind is rejected, including one of the same kind, so
    		// replacing a model takes setModel(null) first.
    		throw new UnsupportedOperationException("Only allow one Model in ComplexType");
    	}
    	else
    		insertChild(particle);
    }

    /**
     * Reads the mixed flag; a value other than "true" or "false" is removed
     * and treated as false.
     */
    public boolean isMixed()
    {
    	String val = getElement().getStringValue(MIXED_ATTRIBUTE);
    	if(val == null)
    		return false;
    	if("true".equals(val))
    		return true;
    	else if("false".equals(val))
    		return false;
    	else
    	{
    		getElement().removeAttribute2(MIXED_ATTRIBUTE);
    		return false;
    	}
    }

	public void removeAttribute(AttributeDecl attrib)
	{
		removeChild(attrib);
	}

	public SequenceNode getCurrentSequence()
	{
		// Returns null when the model is a choice, an all, or absent. For example, with both a
		// choice and a sequence child, getModel returns the choice, so this returns null.
		XsdParticle model = getModel();
		if(model instanceof SequenceNode)
			return (SequenceNode)model;
		return null;
	}

	public boolean hasSequence()
	{
		return getModel() instanceof SequenceNode;
	}

	public AttributeDecl findAttribute(String attrName)
	{
        AttributeDecl result = null;
        Iterator iter = attributeIterator();
        while(iter.hasNext())
        {
        	AttributeDecl defn = (AttributeDecl)iter.next();
        	// Matching is exact and case-sensitive, and no match yields null. A null attrName
        	// throws NullPointerException once there is at least one attribute.
        	if(attrName.equals(defn.getName()))
        	{
        		result = defn;
        		break;
        	}
        }
        return result;
    }

	/**
	 * Returns the first choice, sequence or all model, in that order of preference.
	 */
	public XsdParticle getModel()
	{
		SchemaNode model = getChildAt("xs:choice", 0);
		if(model == null)
			model = getChildAt("xs:sequence", 0);
		if(model == null)
			model = getChildAt("xs:all", 0);
		// The cast assumes every choice, sequence or all child is an XsdParticle; the result is
		// null when none of the three exists.
		return (XsdParticle)model;
	}

	public SchemaChoice getCurrentChoice()
	{
		XsdParticle model = getModel();
		if(model instanceof SchemaChoice)
			return (SchemaChoice)model;
		return null;
	}

	public AttributeDecl getAttribute()
	{
		return getAttribute(true);
	}

	public AttributeDecl getAttribute(boolean first)
	{
		// The flag is passed to addChild unchanged; the no-argument form passes true.
		return (AttributeDecl)addChild("xs:attribute", first);
	}

	public AttributeDecl getAttributeAt(int index)
	{
		return (AttributeDecl)getChildAt("xs:attribute", index);
	}

	public boolean hasModel()
	{
		// Counts the children directly, so unlike getModel it does not depend on which kind is
		// found first.
		return countChildren("xs:choice") > 0 || countChildren("xs:sequence") > 0 ||
			countChildren("xs:all") > 0;
	}

}
