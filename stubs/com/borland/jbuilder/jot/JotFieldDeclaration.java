// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

public interface JotFieldDeclaration extends JotMarker
{
    /** The initializer expression, or null. */
    JotSourceElement getInitializer();
}
