/*
 * Element that keeps a prefix and a link base alongside its value. load reads linkBase from XML,
 * and getUniqueKey combines the link base with the value's hash code.
 */
package app.ui;

public class HyperlinkElement extends AbstractElement
{
    private String prefix;
    private String linkBase;


    public String getPrefix()
    {
        return prefix;
    }
    public void setPrefix( String prefix )
    {
        this.prefix = prefix;
    }

    public void setLinkBase( String base )
    {
        linkBase = base;
    }

    public HyperlinkElement()
    {
        setFactory( new DefaultValueResolver() );
    }

    public String getLinkBase()
    {
        return linkBase;
    }

    public void load( XmlElementWrapper trigger )
    {
        super.load( trigger );
        String base = trigger.getStringValue( "linkBase" );
        // When the attribute is absent, the link base already set is kept.
        if( base != null )
        {
            setLinkBase( base );
        }
    }

    public String getUniqueKey()
    {
        String result = null;
        // A null value gives a null key. Otherwise the key is the link base, if set, followed by
        // the decimal hash code, so base "doc/" and hash 42 give "doc/42".
        if( getValue() != null )
        {
            String key = "";
            if( getLinkBase() != null )
            {
                key += getLinkBase();
            }
            key += Integer.toString( getValue().hashCode() );
            result = key;
        }

        return result;

    }

}
