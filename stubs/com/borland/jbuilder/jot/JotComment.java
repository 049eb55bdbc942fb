// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

/** Comment types: 0 line comment, 1 block comment, 2 doc comment. */
public interface JotComment extends JotMarker
{
    String getCommentText();

    int getType();
}
