// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

class JotCommentNode extends JotNode implements JotComment
{
    private final int type;

    JotCommentNode(JotSourceText file, int start, int end, int type)
    {
        super(file, start, end);
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

    /** The text without the comment marks and the leading stars of its lines. */
    public String getCommentText()
    {
        String t = getText();
        if (type == 0)
            return t.replaceAll("(?m)^\\s*//\\s?", "").trim();
        t = t.substring(type == 2 ? 3 : 2, Math.max(type == 2 ? 3 : 2, t.length() - 2));
        return t.replaceAll("(?m)^\\s*\\*\\s?", "").trim();
    }
}
