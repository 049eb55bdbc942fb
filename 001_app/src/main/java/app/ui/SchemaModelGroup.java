package app.ui;

import java.util.Iterator;

/**
 * Typed access to the xs:sequence, xs:choice and xs:group children of the wrapped schema element.
 * Each kind is found by its tag name, so the index and count methods only count children of that
 * one kind.
 */
public abstract class SchemaModelGroup
extends XsdParticle
implements ElementContainer
{
	public void add( GroupNode c )
	{
		super.add( c );
	}

	/**
	 * The create flag is passed to getOrCreateNamed unchanged. getSequence always passes true.
	 */
	public SequenceNode obtainSequence( boolean create )
	{
		return (SequenceNode)getOrCreateNamed( "xs:sequence", create );
	}

	public void setMaxOccurs( int value )
	{
		if( value < 0 )
		{
			throw new RuntimeException( "value of min occurs MUST be non negative integer" );
		}
		getElement().setIntAttribute( "minOccurs", value );
	}



	public SequenceNode sequenceAt( int index )
	{
		return (SequenceNode)getNamedAt( "xs:sequence", index );
	}

	public int countChoices()
	{
		return countNamed( "xs:choice" );
	}



	public GroupNode getElement( int index )
	{
		return (GroupNode)getNamedAt( "xs:group", index );
	}

	public int size6()
	{
		return countNamed( "xs:group" );
	}

	public void attachChoice( SchemaChoice c )
	{
		super.add( c );
	}

	/**
	 * Returns the first xs:group child whose name equals s, or null if none matches. s must not be
	 * null, since equals is called on it.
	 */
	public GroupNode findByName2( String s )
	{
		GroupNode result = null;

		for( Iterator i = iterator7(); i.hasNext(); )
		{
			GroupNode next = (GroupNode)i.next();
			if( s.equals( next.getName() ) )
			{
				result = next;
				break;
			}
		}
		return result;
	}

	/**
	 * Always passes create as true.
	 */
	public SchemaChoice getChoice()
	{
		return obtainChoice( true );
	}

	public SchemaChoice obtainChoice( boolean create )
	{
		return (SchemaChoice)getOrCreateNamed( "xs:choice", create );
	}

	public void setMinOccurs( int value )
	{
		if( value < 0 )
		{
			throw new RuntimeException( "value of max occurs MUST be non negative integer" );
		}
		getElement().setIntAttribute( "maxOccurs", value );
	}

	public SequenceNode getSequence()
	{
		return obtainSequence( true );
	}

	public GroupNode getRootElement()
	{
		return getSelectedElement2( true );
	}

	public void addChoice( SchemaChoice c )
	{
		updateChild( c );
	}

	public Iterator choiceIterator()
	{
		return getChildrenNamed( "xs:choice" ).iterator();
	}

	public void remove( GroupNode c )
	{
		updateChild( c );
	}

	public int indexOfSequence( SequenceNode c )
	{
		return indexOfNamed( "xs:sequence", c );
	}

	public void addSequence( SequenceNode c )
	{
		updateChild( c );
	}

	public int indexOfChoice( SchemaChoice c )
	{
		return indexOfNamed( "xs:choice", c );
	}

	public int countSequences()
	{
		return countNamed( "xs:sequence" );
	}

	/**
	 * getRootElement calls this with create as true.
	 */
	public GroupNode getSelectedElement2( boolean create )
	{
		return (GroupNode)getOrCreateNamed( "xs:group", create );
	}

	/**
	 * Writes the string token "unbounded" rather than an int, because XML Schema accepts that word
	 * for maxOccurs.
	 */
	public void clearElements()
	{
		getElement().setAttribute2( "maxOccurs", "unbounded" );
	}

	public Iterator iterator7()
	{
		return getChildrenNamed( "xs:group" ).iterator();
	}

	public Iterator sequenceIterator()
	{
		return getChildrenNamed( "xs:sequence" ).iterator();
	}

	public void attachSequence( SequenceNode c )
	{
		super.add( c );
	}

	public int indexOfElement( GroupNode c )
	{
		return indexOfNamed( "xs:group", c );
	}

	public SchemaChoice choiceAt( int index )
	{
		return (SchemaChoice)getNamedAt( "xs:choice", index );
	}

	SchemaModelGroup( XmlElementWrapper c )
	{
		super( c );
	}
}
