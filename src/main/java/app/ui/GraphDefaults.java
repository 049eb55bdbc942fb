/*
 * Process-wide static defaults for graph drawing: a two-way table between shape names and integer
 * codes, error reporting through one shared ErrorLog, the text shown outside the graph boundary,
 * and many public display flags and sizes. Every field is static and most are public and mutable,
 * so a change is seen by all users at once.
 */
package app.ui;

import java.awt.AWTError;
import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public abstract class GraphDefaults implements LayoutProvider {
	/**
	 * Has initial capacity 0 and capacity increment 0; with an increment of 0, Vector doubles its
	 * capacity when it grows.
	 */
	public static final Vector sharedEmptyList = new Vector(0, 0);

	/**
	 * "circle" and "ellipse" share code 13, and "square" is added later as a second name for code
	 * 2.
	 */
	public static Hashtable shapeCodes = new Hashtable();

	static {
		shapeCodes.put("box", new Integer(2));
		shapeCodes.put("circle", new Integer(13));
		shapeCodes.put("custom", new Integer(27));
		shapeCodes.put("diamond", new Integer(3));
		shapeCodes.put("doublecircle", new Integer(4));
		shapeCodes.put("doubleoctagon", new Integer(5));
		shapeCodes.put("egg", new Integer(6));
		shapeCodes.put("ellipse", new Integer(13));
		shapeCodes.put("hexagon", new Integer(7));
		shapeCodes.put("house", new Integer(8));
		shapeCodes.put("invhouse", new Integer(9));
		shapeCodes.put("invtrapezium", new Integer(10));
		shapeCodes.put("invtriangle", new Integer(11));
		shapeCodes.put("octagon", new Integer(12));
		shapeCodes.put("pentagon", new Integer(15));
		shapeCodes.put("parallelogram", new Integer(14));
		shapeCodes.put("plaintext", new Integer(16));
		shapeCodes.put("polygon", new Integer(17));
		shapeCodes.put("record", new Integer(18));

		shapeCodes.put("roundedbox", new Integer(19));

		shapeCodes.put("trapezium", new Integer(20));
		shapeCodes.put("triangle", new Integer(21));
		shapeCodes.put("tripleoctagon", new Integer(22));
		shapeCodes.put("Mcircle", new Integer(23));
		shapeCodes.put("Mdiamond", new Integer(24));
		shapeCodes.put("Mrecord", new Integer(25));
		shapeCodes.put("Msquare", new Integer(26));
	}
	/**
	 * Built by walking shapeCodes, so code 13 keeps whichever of "circle" or "ellipse" the
	 * Hashtable enumerates last, and that order is not defined.
	 */
	public static Hashtable shapeNamesByCode = new Hashtable();

	static {
		//create shapeNamesByCode
		Enumeration enumeration = shapeCodes.keys();
		String n = null;
		while (enumeration.hasMoreElements()) {
			n = (String) enumeration.nextElement();
			shapeNamesByCode.put(shapeCodes.get(n), n);
		}
		// Added only after the reverse table is built, so code 2 still maps back to "box".
		shapeCodes.put("square", new Integer(2)); //box
	}
	
	private static final ErrorLog errorLog;

	public static Toolkit defaultToolkit = null;

	public static boolean reportErrors = true;

	private static String outsideBoundaryText = "<outside graph boundary>";

	static {
		// getDefaultToolkit can throw AWTError when no toolkit can be loaded; defaultToolkit is
		// then null, and users must check for that.
		try {
			defaultToolkit = Toolkit.getDefaultToolkit();
		} catch (AWTError ae) {
			defaultToolkit = null;
		}

		errorLog = new ErrorLog("Grappa:  Exception Detected");

	}

	/**
	 * While reportErrors is false, both logging methods do nothing.
	 */
	public static void logError(Exception e, String note) {
		if (reportErrors)
			errorLog.showError(e, note);
	}
	public static void logException(Exception e) {
		if (reportErrors) errorLog.showException(e);
	}
	/**
	 * Returns the previous text, so a caller can put it back later.
	 */
	public static String swapOutsideText(String newText) {
		String text = outsideBoundaryText;
		outsideBoundaryText = newText;
		return text;
	}
	public static String getOutsideText() {
		return outsideBoundaryText;
	}

	public static boolean verboseLogging = false;

	public static boolean strictMode = false;

	public static boolean autoSize = true;

	public static boolean showTooltips = true;

	public static boolean showLabels = true;

	public static boolean showEdgeArrows = true;

	public static boolean highlightSelection = false;

	public static boolean clipping = true;

	public static boolean editable = false;

	public static boolean keepAspectRatio = true;

	public static boolean wrapText = true;

	public static boolean showNodeIds = true;

	public static boolean showGrid = true;

	public static boolean snapToGrid = false;

	public static boolean orthogonalEdges = false;

	public static boolean useHtmlLabels = true;

	public static boolean allowOverlap = false;

	public static boolean showPorts = true;

	public static boolean antiAlias = true;

	public static boolean collapseClusters = false;

	public static boolean dashedBorders = false;

	public static boolean drawShadows = false;

	public static int defaultFontSize = 7;

	public static int defaultLineWidth = 1;

	public static double defaultRatio = 0.3;

	public static double defaultScale = 0.5;

	public static double defaultSpacing = 0.5;
}
