// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.editor.codeformatting;

import com.borland.primetime.node.Project;

/** Formats source text: each line indented four spaces per open brace. */
public class CodeFormattingManager
{
    /**
     * Re-indents each trimmed line four spaces per open brace, skipping braces in strings, chars
     * and comments; a line starting with } drops one level, and mimeType and project are ignored.
     */
    public static String formatCode(String mimeType, Project project, String source)
    {
        StringBuilder out = new StringBuilder();
        int depth = 0;
        boolean inComment = false;
        for (String line : source.split("\r?\n", -1))
        {
            String t = line.trim();
            int d = depth;
            if (!inComment && t.startsWith("}"))
                d--;
            if (t.length() > 0)
            {
                for (int i = 0; i < Math.max(0, d); i++)
                    out.append("    ");
                out.append(inComment && t.startsWith("*") ? " " + t : t);
            }
            out.append('\n');
            char q = 0;
            for (int i = 0; i < t.length(); i++)
            {
                char c = t.charAt(i);
                char n = i + 1 < t.length() ? t.charAt(i + 1) : 0;
                if (inComment)
                {
                    if (c == '*' && n == '/')
                    {
                        inComment = false;
                        i++;
                    }
                }
                else if (q != 0)
                {
                    if (c == '\\')
                        i++;
                    else if (c == q)
                        q = 0;
                }
                else if (c == '/' && n == '/')
                    break;
                else if (c == '/' && n == '*')
                {
                    inComment = true;
                    i++;
                }
                else if (c == '"' || c == '\'')
                    q = c;
                else if (c == '{')
                    depth++;
                else if (c == '}')
                    depth--;
            }
        }
        return out.substring(0, Math.max(0, out.length() - 1));
    }
}
