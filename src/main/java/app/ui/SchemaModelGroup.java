/*
 * Typed view of an XML Schema model group over an XmlElementWrapper: sequences, choices and nested
 * groups are child elements found by the tags "xs:sequence", "xs:choice" and "xs:group", and
 * minOccurs and maxOccurs are attributes of the wrapped element. Each of the three child kinds has
 * a count, an at-index getter, an index-of, an iterator, an append, and an obtain method whose
 * flag says whether a missing child may be created; the no-argument getters pass true. All lookup
 * and creation is delegated to the inherited child helpers.
 */
package app.ui;

import java.util.Iterator;

public abstract class SchemaModelGroup
extends XsdParticle
implements ElementContainer
{
	public void add( GroupNode c )
	{
		appendChild( c );
	}

	public SequenceNode obtainSequence( boolean create )
	{
		return (SequenceNode)addChild( "xs:sequence", create );
	}

	public void setMinOccurs( int value )
	{
		// A negative value throws before the attribute is written, so a rejected call leaves the
		// element unchanged; zero is accepted.
		if( value < 0 )
		{
			throw new RuntimeException( "value of min occurs MUST be non negative integer" );
		}
		getElement().setIntAttribute( "minOccurs", value );
	}



	public SequenceNode sequenceAt( int index )
	{
		return (SequenceNode)getChildAt( "xs:sequence", index );
	}

	public int countChoices()
	{
		return countChildren( "xs:choice" );
	}



	public GroupNode getElement( int index )
	{
		return (GroupNode)getChildAt( "xs:group", index );
	}

	public int size6()
	{
		return countChildren( "xs:group" );
	}

	public void attachChoice( SchemaChoice c )
	{
		appendChild( c );
	}

	public GroupNode findByName2( String s )
	{
		GroupNode result = null;

		// Linear scan over the group children in iterator7 order, returning the first whose name
		// equals s, or null if none does. s must not be null, since equals is called on it; a
		// child with a null name never matches.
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

	public SchemaChoice getChoice()
	{
		return obtainChoice( true );
	}

	public SchemaChoice obtainChoice( boolean create )
	{
		return (SchemaChoice)addChild( "xs:choice", create );
	}

	public void setMaxOccurs( int value )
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
		removeChild( c );
	}

	public Iterator choiceIterator()
	{
		return getChildren( "xs:choice" ).iterator();
	}

	public void remove( GroupNode c )
	{
		removeChild( c );
	}

	public int indexOfSequence( SequenceNode c )
	{
		return indexOfChild( "xs:sequence", c );
	}

	public void addSequence( SequenceNode c )
	{
		removeChild( c );
	}

	public int indexOfChoice( SchemaChoice c )
	{
		return indexOfChild( "xs:choice", c );
	}

	public int countSequences()
	{
		return countChildren( "xs:sequence" );
	}

	public GroupNode getSelectedElement2( boolean create )
	{
		return (GroupNode)addChild( "xs:group", create );
	}

	public void clearElements()
	{
		// Writes maxOccurs as the string "unbounded", the XML Schema form for no upper limit,
		// which setMaxOccurs cannot express because it only takes integers.
		getElement().setAttribute2( "maxOccurs", "unbounded" );
	}

	public Iterator iterator7()
	{
		return getChildren( "xs:group" ).iterator();
	}

	public Iterator sequenceIterator()
	{
		return getChildren( "xs:sequence" ).iterator();
	}

	public void attachSequence( SequenceNode c )
	{
		appendChild( c );
	}

	public int indexOfElement( GroupNode c )
	{
		return indexOfChild( "xs:group", c );
	}

	public SchemaChoice choiceAt( int index )
	{
		return (SchemaChoice)getChildAt( "xs:choice", index );
	}

	SchemaModelGroup( XmlElementWrapper c )
	{
		super( c );
	}
}
