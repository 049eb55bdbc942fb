// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

public interface JotSourceElement
{
    String getText();

    void setText(String text);
}
