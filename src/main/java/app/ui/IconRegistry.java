/*
 * Supplies shared ImageIcon constants to UI code in two groups: letter-named fields that alias
 * icons already held by other icon classes, and named fields loaded by classpath path, plus a
 * lookup by key through a private loader. Java runs static initialisers in textual order, so the
 * static block first creates the loader and cache, then copies every alias, and only then do the
 * named fields further down load their images. All state is static, so instances hold nothing.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * Static holder for shared icons, each an alias of a field in another icon class.
 */
public class IconRegistry
{
	/**
	 * These are blank finals with no initialiser; each gets its value only in the static block
	 * below, and the order they are declared in here has no bearing on the order they are
	 * assigned.
	 */
	public static final ImageIcon iconB;
	public static final ImageIcon iconD;
	public static final ImageIcon iconE;
	public static final ImageIcon iconF;
	public static final ImageIcon iconG;
	public static final ImageIcon iconH;
	public static final ImageIcon iconI;
	public static final ImageIcon iconJ;
	public static final ImageIcon iconK;
	public static final ImageIcon iconL;
	public static final ImageIcon iconM;
	public static final ImageIcon iconN;
	public static final ImageIcon iconO;
	public static final ImageIcon iconP;
	public static final ImageIcon iconQ;
	public static final ImageIcon iconR;
	public static final ImageIcon iconS;
	public static final ImageIcon iconT;
	public static final ImageIcon iconU;
	public static final ImageIcon iconV;
	public static final ImageIcon iconW;
	public static final ImageIcon iconX;
	public static final ImageIcon iconY;
	public static final ImageIcon iconZ;
	public static final ImageIcon iconUpperA;
	public static final ImageIcon iconUpperB;
	public static final ImageIcon iconUpperC;
	public static final ImageIcon iconUpperD;
	public static final ImageIcon iconUpperE;
	public static final ImageIcon iconUpperF;
	public static final ImageIcon iconUpperG;
	public static final ImageIcon iconUpperH;
	public static final ImageIcon iconUpperI;
	public static final ImageIcon iconUpperJ;
	public static final ImageIcon iconUpperK;
	public static final ImageIcon iconUpperL;
	public static final ImageIcon iconUpperM;
	public static final ImageIcon iconUpperN;
	public static final ImageIcon iconUpperO;
	public static final ImageIcon iconUpperP;
	public static final ImageIcon iconUpperQ;
	public static final ImageIcon iconUpperR;
	public static final ImageIcon iconUpperS;
	public static final ImageIcon iconUpperT;
	public static final ImageIcon iconUpperU;
	public static final ImageIcon iconUpperV;
	public static final ImageIcon iconUpperW;
	public static final ImageIcon iconUpperX;
	public static final ImageIcon iconUpperY;
	public static final ImageIcon iconUpperZ;
	/**
	 * These follow the same rule as the fields above: assignment copies a reference, so each field
	 * shares the very ImageIcon object of its source field, and a change made to that object shows
	 * through both names.
	 */
	public static final ImageIcon iconBa;
	public static final ImageIcon iconBb;
	public static final ImageIcon iconBc;
	public static final ImageIcon iconBd;
	public static final ImageIcon iconBe;
	public static final ImageIcon iconBf;
	public static final ImageIcon iconBg;
	public static final ImageIcon iconBh;
	public static final ImageIcon iconBi;
	public static final ImageIcon iconBj;
	public static final ImageIcon iconBk;
	public static final ImageIcon iconBl;
	public static final ImageIcon iconBm;
	public static final ImageIcon iconBo;
	public static final ImageIcon iconBp;
	public static final ImageIcon iconBq;
	public static final ImageIcon iconBr;
	public static final ImageIcon iconBs;
	public static final ImageIcon iconBt;
	public static final ImageIcon iconBu;
	public static final ImageIcon iconBv;
	public static final ImageIcon iconBw;
	/**
	 * Private and not final, and assigned once in the static block; getIcon is its only reader, so
	 * every key lookup goes through this one instance rather than through
	 * ResourceLoader.getInstance(), which the named fields below use.
	 */
	private static ResourceLoader loader;
	/**
	 * Created empty in the static block; being protected, it can be reached from this package or a
	 * subclass, and getIcon does not consult it.
	 */
	protected static final Hashtable cache;

	/**
	 * Every member is static, so an instance carries no state of its own, and creating one only
	 * triggers the same one-time class initialisation as touching any static field.
	 */
	public IconRegistry()
	{
	}

	/**
	 * Synchronized on the class, so icon loads through the shared loader never run concurrently.
	 */
	public static synchronized ImageIcon getIcon(final String key)
	{
		// The key is handed to the loader as given and no result is kept here, so repeated calls
		// with the same key each go back to the loader.
		return loader.getResourceIcon(key);
	}

	/**
	 * Every final field must be assigned exactly once here, so a new icon field needs a line in
	 * this block.
	 */
	static
	{
		// The loader is set before any icon is read, and class initialisation finishes before
		// getIcon can run.
		loader = new ResourceLoader();
		// A raw Hashtable, so keys and values are untyped Objects; each of its own methods is
		// synchronized per call.
		cache = new Hashtable();
		// Reading these fields initialises the source icon classes; if one fails, IconRegistry
		// itself fails to load and later use throws NoClassDefFoundError.
		iconG = Icons5.cx;
		// No assignment in this block reads another IconRegistry field, so these lines can be
		// reordered freely; only their source classes need initialising, which Java does on the
		// first read of each.
		iconL = ClassIcons.V;
		iconBq = Icons.bx;
		iconBt = ClassIcons.r;
		iconP = ClassIcons.P;
		iconUpperN = UseCaseIcons.i;
		iconD = SequenceIcons.A;
		iconI = ActivityIcons.m;
		iconH = CollaborationIcons.collaborationIcon;
		iconUpperS = ComponentIcons.c;
		iconBr = DeploymentIcons.l;
		iconUpperA = StateIcons.C;
		iconBc = Icons5.cH;
		iconUpperK = Icons5.x;
		iconUpperJ = Icons5.ba;
		// Several fields share one source image, for example iconG, iconUpperI and iconR; changing
		// one source changes them all.
		iconUpperI = Icons5.cx;
		iconR = Icons5.cx;
		iconBk = Icons5.dg;
		iconBm = Icons5.i;
		iconUpperV = Icons5.cw;
		iconUpperX = Icons5.B;
		iconBj = Icons5.cZ;
		iconT = Icons5.dd;
		iconUpperH = Icons5.H;
		iconE = Icons5.br;
		iconN = Icons5.bI;
		iconUpperM = Icons5.bT;
		iconK = Icons5.cM;
		iconUpperQ = Icons5.bU;
		iconUpperE = Icons5.cC;
		iconU = Icons5.cR;
		iconV = Icons.ck;
		iconY = Icons.fk;
		iconB = Icons.gi;
		iconBp = Icons.em;
		// Icons.cT here and Icons5.cT behind iconUpperB are separate fields of separate classes,
		// as are Icons.cR behind iconBb and Icons5.cR behind iconU, so when editing, match the
		// class as well as the member name.
		iconBo = Icons.cT;
		iconUpperY = Icons.fA;
		iconBv = Icons.gd;
		iconUpperD = Icons.fU;
		iconUpperW = Icons5.cY;
		iconM = Icons5.cE;
		iconUpperB = Icons5.cT;
		iconUpperF = Icons5.q;
		iconX = Icons.fF;
		iconBb = Icons.cR;
		iconW = Icons.C;
		iconJ = Icons.gb;
		iconF = Icons.en;
		iconUpperZ = Icons.ea;
		iconBi = SharedIcons.g;
		// iconBf and iconBu are both Icons.cI.
		iconBf = Icons.cI;
		iconUpperT = Icons.ez;
		iconBg = Icons.g;
		iconBu = Icons.cI;
		iconUpperC = Icons.bn;
		iconBl = Icons.bv;
		iconUpperL = Icons.r;
		iconZ = Icons.cP;
		iconS = AppIcons.l;
		iconBd = AppIcons.h;
		iconBh = Icons.bh;
		iconBe = Icons.n;
		iconUpperR = Icons.G;
		iconBw = ClassifierIcons.B;
		iconQ = Icons.c;
		iconBs = Icons.db;
		iconUpperU = Icons.cc;
		iconUpperG = Icons.dR;
		iconUpperP = Icons.eq;
		iconBa = Icons5.W;
		iconUpperO = Icons.dH;
		// This is the last alias assignment; the static block must complete normally before the
		// named fields below start loading, and if any line here throws, none of them load.
		iconO = Icons5.bG;
	}

	/** Icons callers name directly, loaded from the class path. */
	public static final ImageIcon ABOUT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ABOUT.gif");
	/**
	 * Each path is the same folder prefix plus the field's own name plus ".gif", so ACTIVITY_ICON
	 * reads ACTIVITY_ICON.gif from that folder, and adding an icon here means adding a file of
	 * exactly that name at that classpath location.
	 */
	public static final ImageIcon ACTIVITY_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ACTIVITY_ICON.gif");
	public static final ImageIcon ALIGN_BOTTOM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ALIGN_BOTTOM.gif");
	public static final ImageIcon ALIGN_HORIZONTAL = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ALIGN_HORIZONTAL.gif");
	public static final ImageIcon ALIGN_LEFT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ALIGN_LEFT.gif");
	public static final ImageIcon ALIGN_RIGHT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ALIGN_RIGHT.gif");
	public static final ImageIcon ALIGN_TOP = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ALIGN_TOP.gif");
	public static final ImageIcon ALIGN_VERTICAL = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ALIGN_VERTICAL.gif");
	public static final ImageIcon CLASS_DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/CLASS_DIAGRAM_ICON.gif");
	public static final ImageIcon CLOSE_PROJECT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/CLOSE_PROJECT_ICON.gif");
	public static final ImageIcon COLLABORATION_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/COLLABORATION_ICON.gif");
	public static final ImageIcon COMPONENT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/COMPONENT_ICON.gif");
	public static final ImageIcon COPY = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/COPY.gif");
	public static final ImageIcon DEFAULT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/DEFAULT.gif");
	public static final ImageIcon DEPLOYMENT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/DEPLOYMENT_ICON.gif");
	public static final ImageIcon DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/DIAGRAM_ICON.gif");
	public static final ImageIcon EMPTY = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/EMPTY.gif");
	public static final ImageIcon HELP = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/HELP.gif");
	public static final ImageIcon HTML = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/HTML.gif");
	public static final ImageIcon MENU_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/MENU_ICON.gif");
	public static final ImageIcon NEW_PROJECT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/NEW_PROJECT_ICON.gif");
	public static final ImageIcon OPEN_PROJECT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/OPEN_PROJECT_ICON.gif");
	public static final ImageIcon PDF = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/PDF.gif");
	public static final ImageIcon PRINT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/PRINT_ICON.gif");
	public static final ImageIcon PROJECT_PROPERTIES_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/PROJECT_PROPERTIES_ICON.gif");
	public static final ImageIcon REALTIME_CLASS_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/REALTIME_CLASS_ICON.gif");
	public static final ImageIcon REPORT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/REPORT.gif");
	public static final ImageIcon ROSE_IMPORT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ROSE_IMPORT.gif");
	public static final ImageIcon SAME_HEIGHT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SAME_HEIGHT.gif");
	public static final ImageIcon SAME_WIDTH = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SAME_WIDTH.gif");
	public static final ImageIcon SAVE_PROJECT_AS_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SAVE_PROJECT_AS_ICON.gif");
	public static final ImageIcon SAVE_PROJECT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SAVE_PROJECT_ICON.gif");
	public static final ImageIcon SEQUENCE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SEQUENCE_ICON.gif");
	public static final ImageIcon STATE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/STATE_ICON.gif");
	public static final ImageIcon STEREOTYPE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/STEREOTYPE.gif");
	public static final ImageIcon TEXTUAL_ANALYSIS = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/TEXTUAL_ANALYSIS.gif");
	public static final ImageIcon TEXTUAL_ANALYSIS_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/TEXTUAL_ANALYSIS_ICON.gif");
	public static final ImageIcon USE_CASE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/USE_CASE_ICON.gif");
	public static final ImageIcon XMI_IMPORT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/XMI_IMPORT.gif");
	/**
	 * Lower-case names follow the same path rule, and the file name must match the field's case
	 * exactly, as in cutIcon.gif, because resource lookups inside a jar are case-sensitive.
	 */
	public static final ImageIcon cutIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/cutIcon.gif");
	public static final ImageIcon defaultIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/defaultIcon.gif");
	public static final ImageIcon deleteIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/deleteIcon.gif");
	public static final ImageIcon findIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/findIcon.gif");
	public static final ImageIcon importIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/importIcon.gif");
	public static final ImageIcon optionIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/optionIcon.gif");
	public static final ImageIcon pasteIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/pasteIcon.gif");
	public static final ImageIcon redoIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/redoIcon.gif");
	public static final ImageIcon selectAllIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/selectAllIcon.gif");
	public static final ImageIcon undoIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/undoIcon.gif");
	public static final ImageIcon zoom100Icon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/zoom100Icon.gif");
	public static final ImageIcon zoomInIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/zoomInIcon.gif");
	/**
	 * This is the last field; every named icon is loaded once during class initialisation whether
	 * or not any caller uses it, so each new field adds to the cost of the first access to
	 * IconRegistry.
	 */
	public static final ImageIcon zoomOutIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/zoomOutIcon.gif");
}
