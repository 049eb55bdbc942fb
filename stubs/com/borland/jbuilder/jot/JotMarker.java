// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

/** A piece of source with a position in its file. */
public interface JotMarker
{
    int getStartPosition();

    int getEndPosition();
}
