// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads the declarations of a Java file: package, imports, classes and their members. */
class JotParser
{
    static final int CLASS = 0, METHOD = 1, CTOR = 2, FIELD = 3;

    /** One declaration; positions are offsets in the text. */
    static class Decl
    {
        int kind, start, end, modifiers;
        /** The written modifier keywords, [modStart, modEnd); empty at the first keyword after them when none. */
        int modStart = -1, modEnd = -1;
        JotLexer.Tok name, kindTok;
        Decl outer;
        String qualifiedName;
        boolean isInterface;
        int[] superclass;
        int extendsAt, implementsAt;
        List<int[]> interfaces = new ArrayList<int[]>();
        int bodyOpen = -1, bodyClose = -1;
        List<Decl> members = new ArrayList<Decl>();
        int typeStart, typeEnd, paramOpen, paramClose, bodyStart, bodyEnd;
        List<int[]> params = new ArrayList<int[]>();
        /** Field declarators: {nameStart, nameEnd, initStart, initEnd} with -1 when there is no initializer. */
        List<int[]> declarators = new ArrayList<int[]>();
    }

    final String text;
    final List<JotLexer.Tok> toks;
    final List<JotLexer.Tok> comments;
    String packageName;
    int[] packageRegion;
    final List<int[]> imports = new ArrayList<int[]>();
    final List<Decl> classes = new ArrayList<Decl>();
    final Map<Integer, Decl> byStart = new HashMap<Integer, Decl>();

    JotParser(String text)
    {
        this.text = text;
        JotLexer lx = new JotLexer(text);
        toks = lx.tokens;
        comments = lx.comments;
        int i = 0;
        int n = toks.size();
        if (i < n && tok(i).is("package"))
        {
            int b = i;
            StringBuilder sb = new StringBuilder();
            for (i++; i < n && !tok(i).is(";"); i++)
                sb.append(tok(i).text);
            packageName = sb.toString();
            packageRegion = new int[] {tok(b).start, i < n ? tok(i).end : text.length()};
            i++;
        }
        while (i < n && tok(i).is("import"))
        {
            int b = i;
            while (i < n && !tok(i).is(";"))
                i++;
            imports.add(new int[] {tok(b).start, i < n ? tok(i).end : text.length()});
            i++;
        }
        while (i < n)
        {
            if (tok(i).is(";"))
            {
                i++;
                continue;
            }
            int[] next = new int[1];
            Decl d = parseMember(i, n, null, next);
            if (d != null && d.kind == CLASS)
                classes.add(d);
            i = Math.max(next[0], i + 1);
        }
    }

    JotLexer.Tok tok(int i)
    {
        return toks.get(i);
    }

    static int modifierBit(String s)
    {
        if (s.equals("public")) return Modifier.PUBLIC;
        if (s.equals("private")) return Modifier.PRIVATE;
        if (s.equals("protected")) return Modifier.PROTECTED;
        if (s.equals("static")) return Modifier.STATIC;
        if (s.equals("final")) return Modifier.FINAL;
        if (s.equals("abstract")) return Modifier.ABSTRACT;
        if (s.equals("synchronized")) return Modifier.SYNCHRONIZED;
        if (s.equals("volatile")) return Modifier.VOLATILE;
        if (s.equals("transient")) return Modifier.TRANSIENT;
        if (s.equals("native")) return Modifier.NATIVE;
        if (s.equals("strictfp")) return Modifier.STRICT;
        return 0;
    }

    /** Index after the bracket group opened at i (with "(" "{" "[" or "<"). */
    int skipGroup(int i, int n)
    {
        String open = tok(i).text;
        String close = open.equals("(") ? ")" : open.equals("{") ? "}" : open.equals("[") ? "]" : ">";
        int depth = 0;
        for (; i < n; i++)
        {
            if (tok(i).is(open))
                depth++;
            else if (tok(i).is(close) && --depth == 0)
                return i + 1;
        }
        return n;
    }

    /** Index after a type: name(.name)* <..>? ([])* */
    int skipType(int i, int n)
    {
        if (i < n && tok(i).kind == JotLexer.IDENT)
            i++;
        while (i + 1 < n && tok(i).is(".") && tok(i + 1).kind == JotLexer.IDENT)
            i += 2;
        if (i < n && tok(i).is("<"))
            i = skipGroup(i, n);
        while (i + 1 < n && tok(i).is("[") && tok(i + 1).is("]"))
            i += 2;
        if (i + 2 < n && tok(i).is(".") && tok(i + 1).is(".") && tok(i + 2).is("."))
            i += 3;
        return i;
    }

    int endOf(int i)
    {
        return tok(i - 1).end;
    }

    /** Parses the declaration starting at token i; next[0] gets the index after it. */
    Decl parseMember(int i, int n, Decl outer, int[] next)
    {
        Decl d = new Decl();
        d.outer = outer;
        d.start = tok(i).start;
        while (i < n)
        {
            JotLexer.Tok t = tok(i);
            if (t.is("@") && i + 1 < n && !tok(i + 1).is("interface"))
            {
                i = skipType(i + 1, n);
                if (i < n && tok(i).is("("))
                    i = skipGroup(i, n);
            }
            else if (modifierBit(t.text) != 0 && t.kind == JotLexer.IDENT)
            {
                if (d.modStart < 0)
                    d.modStart = t.start;
                d.modifiers |= modifierBit(t.text);
                i++;
                d.modEnd = i < n ? tok(i).start : t.end;
            }
            else
            {
                break;
            }
        }
        if (i >= n)
        {
            next[0] = n;
            return null;
        }
        if (d.modStart < 0)
            d.modStart = d.modEnd = tok(i).start;
        JotLexer.Tok t = tok(i);
        if (t.is("{"))
        {
            next[0] = skipGroup(i, n);
            return null;
        }
        if (t.is("class") || t.is("interface") || t.is("enum") || (t.is("@") && i + 1 < n && tok(i + 1).is("interface")))
        {
            if (t.is("@"))
                i++;
            d.kind = CLASS;
            d.kindTok = tok(i);
            d.isInterface = !tok(i).is("class") && !tok(i).is("enum");
            if (d.isInterface)
                d.modifiers |= Modifier.INTERFACE | Modifier.ABSTRACT;
            i++;
            d.name = tok(i++);
            d.qualifiedName = outer != null ? outer.qualifiedName + "." + d.name.text
                : packageName != null ? packageName + "." + d.name.text : d.name.text;
            if (i < n && tok(i).is("<"))
                i = skipGroup(i, n);
            d.extendsAt = d.implementsAt = endOf(i);
            while (i < n && !tok(i).is("{"))
            {
                if (tok(i).is("extends") || tok(i).is("implements"))
                {
                    boolean ext = tok(i).is("extends");
                    i++;
                    while (i < n)
                    {
                        int b = i;
                        i = skipType(i, n);
                        int[] r = new int[] {tok(b).start, endOf(i)};
                        if (ext && !d.isInterface)
                            d.superclass = r;
                        else
                            d.interfaces.add(r);
                        if (i < n && tok(i).is(","))
                            i++;
                        else
                            break;
                    }
                    if (ext)
                        d.extendsAt = d.implementsAt = endOf(i);
                    else
                        d.implementsAt = endOf(i);
                }
                else
                {
                    i++;
                }
            }
            if (i >= n)
            {
                next[0] = n;
                return null;
            }
            d.bodyOpen = tok(i).start;
            int close = skipGroup(i, n) - 1;
            d.bodyClose = tok(Math.min(close, n - 1)).start;
            d.end = tok(Math.min(close, n - 1)).end;
            int j = i + 1;
            if (d.kindTok.is("enum"))
            {
                int depth = 0;
                for (; j < close; j++)
                {
                    if (tok(j).is("(") || tok(j).is("{"))
                        depth++;
                    else if (tok(j).is(")") || tok(j).is("}"))
                        depth--;
                    else if (depth == 0 && tok(j).is(";"))
                        break;
                }
            }
            while (j < close)
            {
                if (tok(j).is(";"))
                {
                    j++;
                    continue;
                }
                int[] nx = new int[1];
                Decl m = parseMember(j, close, d, nx);
                if (m != null)
                    d.members.add(m);
                j = Math.max(nx[0], j + 1);
            }
            next[0] = close + 1;
            byStart.put(d.start, d);
            return d;
        }
        if (t.is("<"))
            i = skipGroup(i, n);
        boolean ctor = i + 1 < n && tok(i).kind == JotLexer.IDENT && tok(i + 1).is("(");
        d.typeStart = d.typeEnd = tok(i).start;
        if (!ctor)
        {
            int b = i;
            i = skipType(i, n);
            d.typeEnd = endOf(i);
            if (i == b || i >= n)
            {
                next[0] = i + 1;
                return null;
            }
        }
        d.name = tok(i++);
        if (i < n && tok(i).is("("))
        {
            d.kind = ctor ? CTOR : METHOD;
            d.paramOpen = tok(i).start;
            int close = skipGroup(i, n) - 1;
            d.paramClose = tok(Math.min(close, n - 1)).start;
            int j = i + 1;
            while (j < close)
            {
                int b = j;
                int depth = 0;
                for (; j < close; j++)
                {
                    if (tok(j).is("<") || tok(j).is("("))
                        depth++;
                    else if (tok(j).is(">") || tok(j).is(")"))
                        depth--;
                    else if (depth == 0 && tok(j).is(","))
                        break;
                }
                d.params.add(new int[] {tok(b).start, tok(j - 1).end});
                j++;
            }
            i = close + 1;
            while (i < n && !tok(i).is("{") && !tok(i).is(";"))
                i++;
            if (i >= n)
            {
                next[0] = n;
                return null;
            }
            d.bodyStart = tok(i).start;
            i = tok(i).is("{") ? skipGroup(i, n) : i + 1;
            d.bodyEnd = d.end = endOf(i);
            next[0] = i;
            byStart.put(d.start, d);
            return d;
        }
        d.kind = FIELD;
        i--;
        while (i < n)
        {
            int[] v = new int[] {tok(i).start, tok(i).end, -1, -1};
            i++;
            while (i + 1 < n && tok(i).is("[") && tok(i + 1).is("]"))
                i += 2;
            if (i < n && tok(i).is("="))
            {
                i++;
                int b = i;
                int depth = 0;
                int angles = 0;
                for (; i < n; i++)
                {
                    if (tok(i).is("(") || tok(i).is("{") || tok(i).is("["))
                        depth++;
                    else if (tok(i).is(")") || tok(i).is("}") || tok(i).is("]"))
                        depth--;
                    else if (tok(i).is("<"))
                        angles++;
                    else if (tok(i).is(">") && angles > 0)
                        angles--;
                    else if (depth == 0 && tok(i).is(";"))
                        break;
                    else if (depth == 0 && angles == 0 && tok(i).is(","))
                        break;
                }
                if (i > b)
                {
                    v[2] = tok(b).start;
                    v[3] = tok(i - 1).end;
                }
            }
            d.declarators.add(v);
            if (i < n && tok(i).is(","))
                i++;
            else
                break;
        }
        d.end = i < n ? tok(i).end : text.length();
        next[0] = i + 1;
        byStart.put(d.start, d);
        return d;
    }

    /** The comment right before (or after) a position, with only blank text between. */
    JotLexer.Tok commentNear(int start, int end, boolean before)
    {
        JotLexer.Tok found = null;
        for (JotLexer.Tok c : comments)
        {
            if (before && c.end <= start && text.substring(c.end, start).trim().length() == 0)
                found = c;
            if (!before && c.start >= end && text.substring(end, c.start).trim().length() == 0)
                return c;
        }
        return found;
    }
}
