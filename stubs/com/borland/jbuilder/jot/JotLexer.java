// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

import java.util.ArrayList;
import java.util.List;

/** Splits Java text into tokens, keeping comments apart. */
class JotLexer
{
    static final int IDENT = 0, SYMBOL = 1, LITERAL = 2;

    static class Tok
    {
        final int kind, start, end;
        final String text;

        Tok(int kind, int start, int end, String text)
        {
            this.kind = kind;
            this.start = start;
            this.end = end;
            this.text = text;
        }

        boolean is(String s)
        {
            return text.equals(s) && kind != LITERAL;
        }

        public String toString()
        {
            return text;
        }
    }

    final List<Tok> tokens = new ArrayList<Tok>();
    final List<Tok> comments = new ArrayList<Tok>();

    JotLexer(String s)
    {
        int n = s.length(), i = 0;
        while (i < n)
        {
            char c = s.charAt(i);
            int b = i;
            if (Character.isWhitespace(c))
            {
                i++;
            }
            else if (c == '/' && i + 1 < n && s.charAt(i + 1) == '/')
            {
                while (i < n && s.charAt(i) != '\n' && s.charAt(i) != '\r')
                    i++;
                comments.add(new Tok(0, b, i, s.substring(b, i)));
            }
            else if (c == '/' && i + 1 < n && s.charAt(i + 1) == '*')
            {
                int e = s.indexOf("*/", i + 2);
                i = e < 0 ? n : e + 2;
                String t = s.substring(b, i);
                comments.add(new Tok(t.startsWith("/**") && !t.equals("/**/") ? 2 : 1, b, i, t));
            }
            else if (c == '"' || c == '\'')
            {
                i++;
                while (i < n && s.charAt(i) != c && s.charAt(i) != '\n')
                    i += s.charAt(i) == '\\' ? 2 : 1;
                i = Math.min(n, i + 1);
                tokens.add(new Tok(LITERAL, b, i, s.substring(b, i)));
            }
            else if (Character.isJavaIdentifierStart(c))
            {
                while (i < n && Character.isJavaIdentifierPart(s.charAt(i)))
                    i++;
                tokens.add(new Tok(IDENT, b, i, s.substring(b, i)));
            }
            else if (Character.isDigit(c))
            {
                while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '.' || s.charAt(i) == '_'))
                    i++;
                tokens.add(new Tok(LITERAL, b, i, s.substring(b, i)));
            }
            else
            {
                i++;
                tokens.add(new Tok(SYMBOL, b, i, String.valueOf(c)));
            }
        }
    }
}
