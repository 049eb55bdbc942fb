package app.ui;

import java.util.Enumeration;
import java.util.Iterator;

public class ValueLookupModel extends NamedProperty
{
	/**
	 * Returns whether the value is shown even when it is empty.
	 * @return boolean value.
	 */
	public boolean isEmpty()
	{
		// This returns the showWhenDefault flag, not whether a value exists. getDisplayText then
		// formats even an empty result.
		return showWhenDefault;
	}
	
	/**
	 * Returns the name of the last attribute set whose values all match the current model element,
	 * otherwise the inherited font name.
	 * @return String represent Font Name.
    */
	public String getFontName()
	{
		String fontName = "";
		ModelElement5 attributeset = null;
		Object value = getValue();
		if( value != null && value instanceof ModelElement5 )
			attributeset = ( ModelElement5 ) value;
		
		Iterator iterator = getOptionsIterator();
		if( iterator != null && attributeset != null )
		{
			// A set matches when every key has a non-null, equal value on both sides. A set with
			// no keys matches. A later match replaces an earlier one.
			while( iterator.hasNext() )
			{
				PropertyMap checkpropery = ( PropertyMap ) iterator.next();
				Enumeration enumeration = checkpropery.keys();
				boolean differs = false;
				if( enumeration != null )
				{
					while( enumeration.hasMoreElements() )
					{
						String attr = ( String ) enumeration.nextElement();
						
						String object = checkpropery.get( attr );
						String orginal = attributeset.getStringOf( attr );
						if( orginal != null && object != null )
						{
							if( !orginal.equals( object ) )
								differs = true;
						}
						else
							differs = true;
					}
				}
				if( !differs )
					fontName = checkpropery.getName();
			}
			if( fontName != null && fontName.length() > 0 )
				return fontName;
			else
				return super.getFontName();
		}
		return super.getFontName();
	}
	
	/**
	 * Resolves the property value and returns it as display text, honouring the show-only filter.
	 * @param property property name.
	 * @param propery the model object.
	 * @return the text, or an empty string if filtered out.
   */
	protected String formatValue( String property, Object propery )
	{
		String newValue = cleanNewLines( resolveProperty( property, propery ) );
		// With no show-only filter, the text is returned unchanged.
		if( !hasShowOnly() )
			return newValue;

		String[] showOnlyNames = getShowOnlyNames();
		boolean show = false;
		for( String name : showOnlyNames )
		{
			String showOnlyName = getShowOnly( name );
			// The text is shown if any show-only attribute matches. Objects that are not
			// ModelElement5 always produce "".
			if( propery instanceof ModelElement5 && ( ( ModelElement5 ) propery ).getAttribute( name ).getValue().equals( showOnlyName ) )
				show = true;
		}
		if( show == true )
			return newValue;
		return "";
	}
	
	/**
	 * Creates the model with a default value resolver.
    */
	public ValueLookupModel()
	{
		setFactory( new DefaultValueResolver() );
	}
	
	/**
	 * This method returns currently assigned text of this property table row.
	 * @return current text of this property table row.
    */

	public String getDisplayText()
	{
		Object object = getValue();

		if( object != null )
		{
			// Order: an empty-allowed result is formatted; otherwise a non-empty result is
			// formatted; otherwise the default value is returned unformatted; otherwise null.
			String result = formatValue( getName(), object );
			if( isEmpty() )
				return cleanNewLines( result );

			if( result != null && result.length() != 0 )
				return cleanNewLines( result );
			if( getDefaultValue() != null )
				return getDefaultValue();
		}
		return null;
	}

	/**
	 * Returns the value of the named property of the given object.
	 * @param property property name.
	 * @param object the model element or diagram.
	 * @return String represent property value, or null.
    */
	protected String resolveProperty( String property, Object object )
	{
		if( object instanceof ModelElement5 )
		{
			ModelElement5 modelel = ( ModelElement5 ) object;
			if( modelel != null )
			{
				// With reports disabled, a FileObject resolves to null. Otherwise a non-empty
				// filepath becomes an unfixed label, and normal lookup continues.
				if( modelel.getModelName().equals( "FileObject" ) )
				{
					if( !ReportGenerator2.isReportEnabled() )
						return null;
					String propery = modelel.getStringOf( "filepath" );
					if( propery != null && propery.length() > 0 )
					{
						getShape().setFixed( false );
						getShape().setLabel( propery );
					}
				}
				String propery = modelel.getStringOf( property );
				// An unnamed NARY element shows its kind as its name. A missing property is "" for
				// model elements but null for other types.
				if( modelel.getModelName().equals( "NARY" ) && "name".equals( property ) )
				{				
					if( propery == null || propery.length() <= 0 )
						return modelel.getModelName();
					else
						return propery;
				}
				else if( propery != null )
					return propery;
				else
					return "";
			}
			else
				return null;
		}
		else if( object instanceof AbstractDiagram )
		{
			// Diagrams return their own property value unchanged, which may be null.
			String propery = ( ( AbstractDiagram ) object ).getStringProperty( property );
			return propery;
		}
		return null;
	}
	
	/**
	 * Never matches.
	 * @return always false.
    */
	protected boolean matchesFilter( ModelElement5 aModel, String propName, String propValue )
	{
		return false;
	}
}
