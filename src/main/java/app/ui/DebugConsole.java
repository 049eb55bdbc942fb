/*
 * Static debug console built on Swing: a lazily created frame holds a bottom text area for
 * appended log text and a tabbed pane where each showModel call adds a tab with an indented dump
 * of a code-model tree. initWindow builds the frame once and then resets the shared StringWriter
 * and PrintWriter pair; the print helpers write to that writer, and addOutputTab copies the buffer
 * into a new tab and nulls the pair. A dump must therefore run after initWindow and before
 * addOutputTab. All state is static and shared by every caller.
 */
package app.ui;

import java.awt.Dimension;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Modifier;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class DebugConsole
{
	public static final File debugFile;
	public final static boolean verbose = false;
    /**
     * Turned on by the static block; showModel does nothing while it is false.
     */
    public static   boolean enabled = false;
    static JFrame debugFrame;
    private static JTabbedPane tabs;
    /**
     * Shared bottom area that appendText writes to; it exists from class load, unlike the frame,
     * which initWindow creates.
     */
    private static JTextArea textArea = new JTextArea();
    /**
     * Recreated by each initWindow call and set to null by addOutputTab; the print helpers need
     * both buffer and writer to be non-null.
     */
    private static StringWriter buffer;
    private static PrintWriter writer;
    public static final boolean traceOn = false;

    /**
     * Holds the tree most recently dumped by showModel, set after its dump finishes.
     */
    static CodeElement currentModel = null;

    static {
        enabled = true;
        debugFile = null;
    }

    public static void appendText(String string)
    {
        // Creates the frame if needed; as a side effect it also replaces the dump buffer, dropping
        // any pending dump text.
        initWindow();
        textArea.append("\n" + string + "\n");
        // Puts the caret on the last character so the scroll pane follows new text; the text is
        // never empty here because a newline was just appended.
        textArea.setCaretPosition(textArea.getText().length() - 1);
    }

    private static void printParameter(AbstractParameter c, int indent) {
        printIndent(indent);
        writer.print("[" + describeObject(c) + "]: ");

        writer.print(" modifier = " + Modifier.toString(c.getModifiers()));
        writer.print(" type = " + c.getLinkedItem().getUmlString());

        writer.println();
    }

    /**
     * Builds "SimpleName@hexHash name = ...", e.g. class a.b.Foo with hash 255 gives "Foo@ff name
     * = ..."; null input gives null, and a non-CodeElement argument makes the cast throw.
     */
    private static String describeObject(Object o) {
        String result = null;
        if (o != null) {
            String name = o.getClass().getName();
            int index = name.lastIndexOf(".");
            // A class with no package keeps its full name.
            if (index > 0) {
                name = name.substring(index + 1);
            }
            result = new String(name);
            result += "@" + Integer.toHexString(o.hashCode());

            result += " name = " + ((CodeElement) o).getName2();
        }
        return result;
    }

    private static void printIndent(int indent) {
        // Prints three plus signs per level, so indent 2 prints "++++++".
        for (int i = 0; i < indent; i++) {
            writer.print("+++");
        }
    }

    public static void logDebug(String message) {
        if (DebugConsole.enabled) {
        }
    }

    private static void printOperation(CodeMethodBase c, int indent) {
        printIndent(indent);
        writer.print("[" + describeObject(c) + "]: ");

        writer.print(" modifier = " + Modifier.toString(c.getModifiers()));
        writer.print(" return type = " + c.getReturnType().getUmlString());
        writer.print(" comment = " + c.getTag());


        writer.println();
    }

    /**
     * Maps a state character to a readable name; any character not listed gives "UNKNOWN".
     */
    public static String stateName(char state) {
        String result = "UNKNOWN";
        switch (state) {
            case '1':
                result = "EMPTY";
                break;
            case '2':
                result = "SYNCH";
                break;
            case 'M':
                result = "FOLLOW_CODE_MODEL";
                break;
            case 'C':
                result = "FOLLOW_CODE_CREATED";
                break;
            case 'D':
                result = "FOLLOW_CODE_DELETED";
                break;
            case 'U':
                result = "FOLLOW_CODE_UPDATED";
                break;
            case 'm':
                result = "FOLLOW_UML_MODEL";
                break;
            case 'c':
                result = "FOLLOW_UML_CREATED";
                break;
            case 'd':
                result = "FOLLOW_UML_DELETED";
                break;
            case 'u':
                result = "FOLLOW_UML_UPDATED";
                break;
            case 'o':
                result = "FOLLOW_UML_OPEN";
                break;
        }


        return result;
    }

    private static void addOutputTab(String label)
    {
        // The label uses the tab count taken before adding, so the third tab reads "2: title";
        // that new tab is then selected.
        int tabCount = tabs.getTabCount();

        JTextArea textArea = new JTextArea();
        textArea.addKeyListener(new TextAreaKeyListener());
        // Copies the finished dump into the new tab's own text area.
        textArea.setText(buffer.getBuffer().toString());
        JScrollPane jsp = new JScrollPane(textArea);

        tabs.addTab(Integer.toString(tabCount) + ": " + label, jsp);
        tabs.setSelectedIndex(tabCount);

        // Clears the pair, so the next dump needs another initWindow call first.
        buffer = null;
        writer = null;
    }

    public static void logThrowable(Throwable t)
    {
        appendText(NameUtils.getInstance().stackTraceToString(t));
    }

    private static void printAttribute(CodeField c, int indent) {
        printIndent(indent);
        writer.print("[" + describeObject(c) + "]:");

        writer.print(" modifier = " + Modifier.toString(c.getModifiers()));
        writer.print(" type = " + c.getContainer().getUmlString());
        writer.print(" comment = " + c.getTag());
        writer.print(" value = " + c.getValue());

        writer.println();
    }

    private static void printCodeElement(CompositeNode2 c, int indent) {
        printIndent(indent);
        writer.print("[" + describeObject(c) + "]:");
        writer.print(" code=" + c.getDescription() + ";");
        writer.print(" uml=" + c.getTypeName() + ";");
        writer.print(" state=" + DebugConsole.stateOf(c) + ";");
        // trashCount is the length of getChildArray, or 0 when it is null.
        writer.print(" trashCount=" + (c.getChildArray() != null ? c.getChildArray().length : 0));

        writer.println();
    }

    public static void showModel(CodeElement c, String title) {
        if (!DebugConsole.enabled) {
            return;
        }
        // Any throwable, including one from a null writer, is logged rather than propagated.
        try {
            initWindow();
            printTree(c, 0);

            currentModel = c;
            addOutputTab(title);
        }
        catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
    }

    private static void printTree(CodeElement c, int indent) {
        // Prints the node by the first type it matches in this order; nodes of other types print
        // nothing, though their children are still visited.
        if (c instanceof CompositeNode2) {
            printCodeElement((CompositeNode2) c, indent);
        }
        else if (c instanceof Figure) {
            printClassifier((Figure) c, indent);
        }
        else if (c instanceof CodeField) {
            printAttribute((CodeField) c, indent);
        }
        else if (c instanceof CodeMethodBase) {
            printOperation((CodeMethodBase) c, indent);
        }
        else if (c instanceof AbstractParameter) {
            printParameter((AbstractParameter) c, indent);
        }


        // Children are dumped recursively, one indent level deeper each time.
        CodeElement[] children = c.getChildren();
        int n = children != null ? children.length : 0;
        for (int i = 0; i < n; i++) {
            printTree(children[i], indent + 1);
        }

        // Entries from getChildArray print one level deeper but are not recursed into.
        CodeElement[] trash = c.getChildArray();
        n = trash != null ? trash.length : 0;
        for (int i = 0; i < n; i++) {
            CodeElement r = trash[i];
            if (r instanceof CompositeNode2) {
                printCodeElement((CompositeNode2) r, indent + 1);
            }
            else if (r instanceof Figure) {
                printClassifier((Figure) r, indent + 1);
            }
            else if (r instanceof CodeField) {
                printAttribute((CodeField) r, indent + 1);
            }
            else if (r instanceof CodeMethodBase) {
                printOperation((CodeMethodBase) r, indent + 1);
            }
            else if (r instanceof AbstractParameter) {
                printParameter((AbstractParameter) r, indent + 1);
            }
        }

    }

    public static String stateOf(CodeElement c) {
        return stateName(c.getState());
    }

    public static void logException(Exception e) {
        appendText(NameUtils.getInstance().exceptionToString(e));
    }

    private static void printClassifier(Figure c, int indent) {
        printIndent(indent);
        writer.print("[" + describeObject(c) + "]:");
        writer.print(" modifier = " + Modifier.toString(c.getModifiers()));
        // Each link is printed as "interface" and each label as "extends"; a null array counts as
        // empty.
        int size = c.getLinks() != null ? c.getLinks().length : 0;
        for (int i = 0; i < size; i++) {
            writer.print(" interface = " + c.getLinks()[i].getName());
        }
        size = c.getLabels() != null ? c.getLabels().length : 0;
        for (int i = 0; i < size; i++) {
            writer.print(" extends = " + c.getLabels()[i].getName());
        }
        writer.print(" comment = " + c.getTag());

        writer.println();
    }

    public static void initWindow()
    {
        // The frame is built only once; later calls only reset the writer pair.
        if (debugFrame == null) {
            debugFrame = new JFrame("CodeModel Debug Info");
            tabs = new JTabbedPane();
            debugFrame.getContentPane().add(tabs);
            JScrollPane jsp = new JScrollPane(textArea);
            jsp.setPreferredSize(new Dimension(100,200));
            debugFrame.getContentPane().add("South", jsp);
            debugFrame.setBounds(100, 300, 800, 400);
            debugFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            debugFrame.addWindowListener(new DebugWindowListener());
            // The frame is shown only when a file named debug.uml exists in the working directory;
            // otherwise it is built but stays hidden.
            if (new File("debug.uml").exists())
                debugFrame.show();
        }
        // Each call discards any dump text still held in the previous buffer.
        buffer = new StringWriter();
        writer = new PrintWriter(buffer);
    }

}
