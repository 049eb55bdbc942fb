/*
 * Renders a tree of code-model elements as indented text in tabs of a lazily created debug window,
 * and names element states and meta-model sync modes for that text. A call to trace gates on
 * debugEnabled, opens a fresh text buffer with ensureTraceWindow, walks the element with traceNode
 * (which dispatches to a per-type print method), then moves the buffer into a new tab with
 * showTraceTab. All state is static, so the buffer and writer are shared by every print method and
 * are valid only between ensureTraceWindow and showTraceTab.
 */
package app.ui;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class CodeModelDebug {
	public static File traceFile;
	public static boolean traceToFile;
	/**
	 * Holds the text of the trace in progress; it is created in ensureTraceWindow and set to null
	 * in showTraceTab, as traceWriter is.
	 */
	private static StringWriter traceBuffer;
	private static JFrame debugFrame;
	private static PrintWriter traceWriter;
	public static boolean verbose;
	/**
	 * Set to the element most recently passed to trace with debugging enabled.
	 */
	static CodeElement lastTraced;
	private static JTabbedPane debugTabs;
	public static boolean debugEnabled;

	public CodeModelDebug() {
		super();
	}

	static {
		// see if there's a debug file
		debugEnabled = false;
		verbose = false;
		traceToFile = false;
		// The flags above are set before this check, so they keep those values whatever the check
		// finds.
		File debugFile = new File("debug.uml");
		if (!debugFile.exists()) {
			debugEnabled = false;
			verbose = false;
			traceToFile = false;
		}

		// send trace info direct to file
		if (traceToFile) {
			// A trace file is created here only when traceToFile is true at this point; otherwise
			// traceFile stays null.
			traceFile = new File("c:\\temp\\cmdebug.txt");
			try {
				if (!traceFile.exists())
					traceFile.createNewFile();
			}
			catch(Throwable t) {
				t.printStackTrace();
			}
		} else {
			traceFile = null;
		}

		// no element traced yet
		lastTraced = null;
	}

	private static void printPlainElement(AbstractParameter object, int depth) {
		printIndent(depth);
		traceWriter.print("[" + describeObject(object) + "]:");
		traceWriter.print(" code=" + object.getDescription() + ";");
		traceWriter.print(" uml=" + object.getTypeName() + ";");
		traceWriter.print(" state=" + describeState(object) + ";");
		traceWriter.println();
	}
	private static String describeInheritance(ModelElement5 object) {
		StringBuffer sb = new StringBuffer();

		if (object != null) {
			sb.append("[");
			JavaClassifierSupport srv = JavaClassifierSupport.getInstance();
			String extend = srv.getNoModelExtendsText(object);
			if ((extend != null) && (extend.trim().length() > 0)) {
				sb.append("Extend=");
				sb.append(extend);
			}

			String implement = srv.getNoModelImplementsText(object);
			if ((implement != null) && (implement.trim().length() > 0)) {
				if (sb.length() > 0)
					sb.append("; ");
				sb.append("Implement=");
				sb.append(implement);
			}
			sb.append("]");
		} else {
			sb.append("null");
		}
		return sb.toString();
	}
	/**
	 * Returns the simple class name, "@", and the hash code in hex, e.g. a.b.Foo with hash 255
	 * gives "Foo@ff". A null object gives null, not the text "null".
	 */
	public static String describeObject(Object object) {
		String description = null;
		if (object != null) {
			String fullName = object.getClass().getName();
			String name = new String(fullName);
			int ix = fullName.lastIndexOf(".");
			// A class with no package has no dot, so lastIndexOf gives -1 and the full name is
			// kept.
			if (ix > 0)
				name = name.substring(ix + 1);

			name = name + "@";
			name = name + Integer.toHexString(object.hashCode());

			description = name;
		}
		return description;
	}
	/**
	 * Prints one marker character per level of depth, using one character for positive depths and
	 * another for negative ones, so related elements stand apart from children. For example, depth
	 * -2 prints two negative-depth markers, and depth 0 prints none.
	 */
	private static void printIndent(int count) {
		int indent = 43;
		if (count < 0)
			indent = 45;

		for (int i = 0; i < Math.abs(count); i++) {
			traceWriter.print((char)indent);
		}
	}
	private static String describeRelation(ElementLocator relation) {
		StringBuffer buf = new StringBuffer();

		if (relation == null)
			buf.append("null");
		else {
			buf.append("[");
			buf.append(relation.getUmlString());
			buf.append("; ");
			buf.append(relation.getIdeString());
			buf.append("]");
		}

		return buf.toString();
	}
	public static void log(String message) {
		if (debugEnabled) {
		}
	}
	private static void printNamedElement(CodeMethodBase object, int depth) {
		printIndent(depth);
		traceWriter.print("[" + describeObject(object) + "]:");
		traceWriter.print(" code=" + object.getDescription() + ";");
		traceWriter.print(" uml=" + object.getTypeName() + ";");
		traceWriter.print(" state=" + describeState(object) + ";");
		traceWriter.println();
	}
	/**
	 * Maps a one-character state code to its name; any code not listed, including a null
	 * character, gives "UNKNOWN".
	 */
	public static String stateName(char state) {
		String stateName = "UNKNOWN";
		switch(state) {
			case '1':
				stateName = "EMPTY";
				break;
			case 'c':
				stateName = "FOLLOW_UML_CREATED";
				break;
			case 'd':
				stateName = "FOLLOW_UML_DELETED";
				break;
			case 'o':
				stateName = "FOLLOW_UML_OPEN";
				break;
			case 'C':
				stateName = "FOLLOW_CODE_CREATED";
				break;
			case 'D':
				stateName = "FOLLOW_CODE_DELETED";
				break;
			case '2':
				stateName = "SYNCH";
				break;
			case 'U':
				stateName = "FOLLOW_CODE_UPDATED";
				break;
			case 'u':
				stateName = "FOLLOW_UML_UPDATED";
				break;
			case 'm':
				stateName = "FOLLOW_UML_MODEL";
				break;
			case 'M':
				stateName = "FOLLOW_CODE_MODEL";
				break;
		}
		return stateName;
	}
	/**
	 * Must follow ensureTraceWindow, because it reads traceBuffer and then clears both traceBuffer
	 * and traceWriter.
	 */
	private static void showTraceTab(String tabname) {
		int numTabs = debugTabs.getTabCount();
		JTextArea text = new JTextArea();
		text.addKeyListener(new AgainShortcutListener());
		text.setText(traceBuffer.getBuffer().toString());
		// The tab count is read before adding, so it equals the new tab's index. With two tabs
		// open, the new tab is titled "2: tag" and selected at index 2.
		debugTabs.addTab(Integer.toString(numTabs) + ": " + tabname, new JScrollPane(text));
		debugTabs.setSelectedIndex(numTabs);
		traceBuffer  = null;
		traceWriter = null;
	}
	private static void printEdgeElement(CodeField object, int depth) {
		printIndent(depth);
		traceWriter.print("[" + describeObject(object) + "]:");
		traceWriter.print(" code=" + object.getDescription() + ";");
		traceWriter.print(" uml=" + object.getTypeName() + ";");
		traceWriter.print(" state=" + describeState(object) + ";");
		traceWriter.println();
	}
	private static void printModelElement(CompositeNode2 object, int depth) {
		printIndent(depth);
		traceWriter.print("[" + describeObject(object) + "]:");
		traceWriter.print(" code=" + object.getDescription() + ";");
		traceWriter.print(" uml=" + object.getTypeName() + ";");
		traceWriter.print(" state=" + describeState(object) + ";");
		traceWriter.print(" MetaModel=" + describeMetaModel(object.getOwner()) + ";");
		traceWriter.println();
	}
	public static void trace(CodeElement element, String tag) {
		if (!debugEnabled)
			return;

		// The order of steps matters here: ensureTraceWindow supplies the writer that traceNode
		// prints to, and showTraceTab then takes the finished text.
		if (element != null) {
			ensureTraceWindow();
			traceNode(element, 0);
			lastTraced = element;
			showTraceTab(tag);
		} else
			Log.logLine(tag+"> Can't trace null");
	}
	/**
	 * Walks the tree depth first. Children are printed at increasing positive depths and visited
	 * recursively, while related elements are printed one level deeper at negative depth and are
	 * not descended into.
	 */
	private static void traceNode(CodeElement element, int depth) {
		// typed details
		if (element instanceof CompositeNode2) {
			printModelElement((CompositeNode2)element, depth);
		}
		else if (element instanceof Figure) {
			printClassifierElement((Figure)element, depth);
		}
		else if (element instanceof CodeField) {
			printEdgeElement((CodeField)element, depth);
		}
		else if (element instanceof CodeMethodBase) {
			printNamedElement((CodeMethodBase)element, depth);
		}
		else if (element instanceof AbstractParameter) {
			printPlainElement((AbstractParameter)element, depth);
		}

		// process children
		CodeElement[] children = element.getChildren();
		int count = children != null ? children.length : 0;
		for (int i = 0; i < count; i++) {
			traceNode(children[i], depth + 1);
		}

		// process related stuff
		CodeElement[] related = element.getChildArray();
		count = related != null ? related.length : 0;
		for (int i = 0; i < count; i++) {
			CodeElement target = related[i];
			if (target != null) {
				// typed details
				if (target instanceof CompositeNode2)
					printModelElement((CompositeNode2)target, -(depth+1));
				else if (target instanceof Figure)
					printClassifierElement((Figure)target, -(depth+1));
				else if (target instanceof CodeField)
					printEdgeElement((CodeField)target, -(depth+1));
				else if (target instanceof CodeMethodBase)
					printNamedElement((CodeMethodBase)target, -(depth+1));
				else if (target instanceof AbstractParameter)
					printPlainElement((AbstractParameter)target, -(depth+1));
			}
		}
	}
	private static int countRelated(CodeElement object) {
		return object.getChildArray() != null ? object.getChildArray().length : 0;
	}
	/**
	 * Builds model name, "@", hex hash and a bracketed sync mode taken from the int property
	 * "connectToCodeModel". For example, a value of 2 gives "Name@1a[SYNC]", and any value other
	 * than 1, 2 or 3 gives "UNKNOWN".
	 */
	public static String describeMetaModel(ModelElement5 object) {
		StringBuffer sb = new StringBuffer();
		if (object != null) {
			sb.append(object.getModelName());
			sb.append("@");
			sb.append(Integer.toHexString(object.hashCode()));
			sb.append("[");
			switch (object.getIntProperty("connectToCodeModel")) {
				case 1:
					sb.append("NONE");
					break;
				case 2:
					sb.append("SYNC");
					break;
				case 3:
					sb.append("NOSYNC");
					break;
				default:
					sb.append("UNKNOWN");
			}
			sb.append("]");
		} else {
			sb.append("null");
		}
		return sb.toString();
	}
	public static String describeState(CodeElement object) {
		return stateName(object.getState());
	}
	/**
	 * Also prints the number of labels and links, counting a null array as 0, and describes the
	 * owner's inheritance text and meta-model.
	 */
	private static void printClassifierElement(Figure object, int depth) {
		printIndent(depth);
		traceWriter.print("[" + describeObject(object) + "]:");
		traceWriter.print(" code=" + object.getDescription() + ";");
		traceWriter.print(" uml=" + object.getTypeName() + ";");
		traceWriter.print(" state=" + describeState(object) + ";");
		traceWriter.print(" extendCount=" + (object.getLabels() != null ? object.getLabels().length : 0) + "; ");
		traceWriter.print(" implementCount=" + (object.getLinks() != null ? object.getLinks().length : 0));
		traceWriter.print(" noModel=" + describeInheritance(object.getOwner()) + " ;");
		traceWriter.print(" MetaModel=" + describeMetaModel(object.getOwner()) + ";");
		traceWriter.println();
	}
	/**
	 * The frame and tab pane are built once and reused, while each call starts a new empty buffer
	 * and writer, so text from one trace never carries into the next tab.
	 */
	private static void ensureTraceWindow() {
		if (debugFrame == null) {
			debugFrame = new JFrame("CodeModel Debug Info");
			debugTabs = new JTabbedPane();
			debugFrame.getContentPane().add(debugTabs);
			// Places the window at a fixed screen position with a size of 800 by 400.
			debugFrame.setBounds(1600, 350, 800, 400);
			debugFrame.show();
		}
		traceBuffer = new StringWriter();
		traceWriter = new PrintWriter(traceBuffer);
	}
}
