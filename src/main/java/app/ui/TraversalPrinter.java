/*
 * Prints tokens from a linked token chain through a replaceable formatter, which defaults to
 * UnicodeEscaper's shared instance. printRange prints a start-to-end slice. walkPath prints a
 * parse node's own tokens around its children and hands each child to the visitor, so the visitor
 * decides how child tokens print.
 */
package app.ui;

import java.io.PrintStream;

/**
 * Formats and prints all passed over tokens. Formatting is
 * controlled by a <code>StringProvider</code>
 * 
 */
public class TraversalPrinter {

    public PrintStream getOut() {
        return out;
    }

    public void setFormatter(StringProvider formatter) {
        this.formatter = formatter;
    }

    public TraversalPrinter(PrintStream stream, ModelVisitor2 gnuVisitor) {
        out = stream;
        this.context = gnuVisitor;

    }

    public Object printRange(TextNode start, TextNode end, Object arg) {
        TextNode topLimit = end.next;
        // end is printed too; the loop also stops at the chain's end if end is never reached from
        // start.
        for (TextNode node = start; node != null && node != topLimit; node = node.next) {
            out.print(formatNode(node));
        }
        return arg;
    }

    public void println(String string) {
        out.println(string);
    }

    public Object walkPath(ParseNode2 parseNode2, Object arg) {
        TextNode tn = parseNode2.getFirstToken();
        // A dummy head whose next is the first token lets each loop step advance before printing,
        // so the first token is printed as well.
        TextNode t = new TextNode();
        t.next = tn;

        for (int i = 0; i < parseNode2.getChildCount(); i++) {
            ParseNode2 n2 = (ParseNode2) parseNode2.getChild2(i);
            // print the tokens between the previous child and this one
            while (true) {
                t = t.next;
                if (t == null)
                    System.out.println("never go: " + n2);
                if (t == n2.getFirstToken())
                    break;
                out.print(formatNode(t));
            }

            n2.accept(context, arg);
            // Resuming from the child's last token skips every token the visitor handled.
            t = n2.getLastToken();
        }
        // Prints the tokens after the last child up to the node's last token. With tokens a ( b )
        // and child b, the output is a and (, then the visitor's b, then ). With no children,
        // every token from first to last is printed.
        while (t != parseNode2.getLastToken()) {
            t = t.next;
            out.print(formatNode(t));
        }

        return arg;
    }

    public String formatNode(TextNode t) {

        StringProvider f = getFormatter();
        StringBuffer p2 = f.provideText(t);
        return p2.toString();

    }

    public StringProvider getFormatter() {
        return formatter;
    }

    private final PrintStream out;
    private final ModelVisitor2 context;
    private StringProvider formatter = UnicodeEscaper.getInstance();
}
