// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

public interface JotMethodSource extends JotMarker
{
    void setName(String name);

    void setModifiers(int modifiers);

    void setReturnType(String type);

    void setParameterText(String text);

    /** Appends a parameter; a null name is made up from the type. */
    void addParameter(String name, boolean isFinal, String type, String after);

    /** The body from its opening brace to its closing one (or the closing semicolon). */
    JotSourceElement getCodeBlock();
}
