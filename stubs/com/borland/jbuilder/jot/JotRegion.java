// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

/** A piece of source text: a method body or an initializer. */
class JotRegion extends JotNode
{
    JotRegion(JotSourceText file, int start, int end)
    {
        super(file, start, end);
    }
}
