// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

class JotConstructorNode extends JotMethodNode implements JotConstructor
{
    JotConstructorNode(JotSourceText file, JotParser.Decl d)
    {
        super(file, d);
    }
}
