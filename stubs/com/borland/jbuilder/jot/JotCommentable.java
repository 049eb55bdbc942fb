// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

public interface JotCommentable
{
    JotComment getComment(JotMarker marker, boolean before);

    JotComment addComment(JotMarker marker, boolean before, int type, String text);

    void removeComment(JotComment comment);
}
