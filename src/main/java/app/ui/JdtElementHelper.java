/*
 * A lazily created singleton of helpers linking Eclipse JDT elements to diagram model elements and
 * file paths. Several methods walk the IJavaElement parent chain to find the package fragment root
 * or the outermost type, resolve type names relative to an IType, look model elements up through
 * ElementRegistry3, and cut a field's initializer out of source ranges. Most methods catch every
 * exception and return null. Some show the stack trace in a dialog when EditState.active is set;
 * otherwise they log it.
 */
package app.ui;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.ISourceReference;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.Signature;

public class JdtElementHelper {

	/**
	 * Created by the first getInstance call and reused after that.
	 */
	private static JdtElementHelper instance = null;

	public static final String umlFolderName = "foruml";

	public static final String[] projectFolderNames = { "VPUML", "VPUML.src" };

	public static final String ideFolderName = "foride";

	/**
	 * Climbs parents until it finds a package fragment root, returning null when none lies above
	 * the element.
	 */
	private IPackageFragmentRoot findPackageFragmentRoot(IJavaElement element) {
		if (element == null) {
			return null;
		}
		if (element instanceof IPackageFragmentRoot) {
			return (IPackageFragmentRoot) element;
		}
		return findPackageFragmentRoot(element.getParent());
	}

	/**
	 * Flattens the per-unit results in order. A null array, or a unit whose own lookup failed and
	 * returned null, throws inside the try, and then the whole result becomes null. Null slots
	 * that come from getClassesFromUnit are copied unchanged.
	 */
	public Figure[] getClassesFromUnits(ICompilationUnit[] units) {
		try {
			int n = units.length;
			Vector vector = new Vector();
			for (int i = 0; i < n; i++) {
				Figure[] figs = getClassesFromUnit(units[i]);
				for (int k = 0; k < figs.length; k++) {
					vector.add(figs[k]);
				}
			}
			Figure[] ret = new Figure[vector.size()];
			for (int i = 0; i < vector.size(); i++) {
				ret[i] = (Figure) vector.elementAt(i);
			}
			return ret;
		} catch (Exception e) {
			if (EditState.active) {
				String str = e + "\n";
				for (int i = 0; i < e.getStackTrace().length; i++)
					str = str + e.getStackTrace()[i].toString() + "\n";
				JOptionPane.showMessageDialog(null, " " + str);
			} else
				Log.logStackTraceDebug(e);
		}
		return null;
	}

	/**
	 * resolveType gives {package, simple name} pairs, and only the first pair is used. For
	 * example, "List" resolved in a type that imports java.util becomes "java.util.List"; an empty
	 * package part leaves only the simple name. An unresolvable name leaves the locator untouched.
	 */
	public void registerResolvedType(ElementLocator locator, IType jdtClass,
			String type) {
		try {
			if (locator == null || jdtClass == null || type == null) {
				return;
			}
			String[][] fullNames = jdtClass.resolveType(type);
			if (fullNames != null && fullNames.length > 0) {
				if (!fullNames[0][0].equals("")) {
					locator.updateIdeString(type, fullNames[0][0] + "."
							+ fullNames[0][1]);
				} else {
					locator.updateIdeString(type, fullNames[0][1]);
				}
			}
		} catch (Exception e) {
			if (EditState.active) {
				String str = e + "\n";
				for (int i = 0; i < e.getStackTrace().length; i++)
					str = str + e.getStackTrace()[i].toString() + "\n";
				JOptionPane.showMessageDialog(null, " " + str);
			} else
				Log.logStackTraceDebug(e);
		}
	}

	/**
	 * Joins the root's absolute path, the package as directories and the compilation unit's file
	 * name. For example, root /ws/src, package a.b and unit Foo.java give /ws/src/a/b/Foo.java;
	 * the default package gives /ws/src/Foo.java. The result is null without a root location or an
	 * enclosing type.
	 */
	public String getElementPath(IJavaElement element) {
		String rootLocation = getElementLocation(element);
		IType enclosingType = findEnclosingType(element);
		if (enclosingType != null && rootLocation != null) {
			String path = enclosingType.getPackageFragment().getElementName()
					.replace('.', File.separatorChar);
			if (path == null || path.equals("")) {
				path = ((IJavaElement) ((IMember) enclosingType)
						.getCompilationUnit()).getElementName();
			} else {
				path += File.separatorChar
						+ ((IJavaElement) ((IMember) enclosingType)
								.getCompilationUnit()).getElementName();
			}
			return rootLocation + File.separatorChar + path;
		}
		return null;
	}

	/**
	 * StringTokenizer skips empty tokens, so "a..b" counts 2 and "" counts 0.
	 */
	public int countSegments(String name) {
		StringTokenizer tokenizer = new StringTokenizer(name, ".");
		int count = 0;
		while (tokenizer.hasMoreTokens()) {
			tokenizer.nextToken();
			count++;
		}
		return count;
	}

	public static JdtElementHelper getInstance() {
		if (instance == null) {
			instance = new JdtElementHelper();
		}

		return instance;
	}

	/**
	 * The same first-match resolution as registerResolvedType, but the name is returned; failures
	 * are only logged.
	 */
	public String resolveQualifiedName(IType contextType,
			String relativeQualifiedName) {
		try {
			if (contextType == null || relativeQualifiedName == null) {
				return null;
			}
			String[][] fullNames = contextType.resolveType(relativeQualifiedName);
			if (fullNames != null && fullNames.length > 0) {
				if (!fullNames[0][0].equals("")) {
					return fullNames[0][0] + "." + fullNames[0][1];
				}
				return fullNames[0][1];
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		return null;
	}

	/**
	 * The false flag produces the unresolved signature form, for example "String" becomes
	 * "QString;".
	 */
	public static String toTypeSignature(String qualifiedName) {
		try {
			return Signature.createTypeSignature(qualifiedName, false);
		} catch (Exception e) {
			if (EditState.active) {
				String str = e + "\n";
				for (int i = 0; i < e.getStackTrace().length; i++)
					str = str + e.getStackTrace()[i].toString() + "\n";
				JOptionPane.showMessageDialog(null, " " + str);
			} else
				Log.logStackTraceDebug(e);
		}
		return null;
	}

	/**
	 * Climbs while the parent is a Figure and stops at a null or CompositeNode2 parent. Any other
	 * kind of parent gives null.
	 */
	public Figure getTopLevelClass(Figure fig) {
		CodeElement parent = fig.getParent();
		if (parent == null || parent instanceof CompositeNode2) {
			return fig;
		}
		if (parent instanceof Figure) {
			return getTopLevelClass((Figure) parent);
		}
		return null;
	}

	/**
	 * Returns the first type up the chain whose parent exists and is not itself a type, so member
	 * types give way to their outer type.
	 */
	private IType findEnclosingType(IJavaElement element) {
		if (element == null) {
			return null;
		}
		if (element.getElementType() == IJavaElement.TYPE
				&& (element.getParent() != null && element.getParent()
						.getElementType() != IJavaElement.TYPE)) {
			return (IType) element;
		}
		return findEnclosingType(element.getParent());
	}

	/**
	 * Formats the member's comment text; any failure is logged and gives null.
	 */
	public String getMemberKey(IMember m) {
		try {
			String comments = MemberCommentExtractor.getCommentText(m);
			return CommentConverter.getInstance().formatComment(comments);
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		return null;
	}

	/**
	 * A registry hit wins; otherwise the result comes from findFallback.
	 */
	public CodeElement findClassifier(IJavaElement element) {
		CodeElement ret = ElementRegistry3.getInstance().lookup(element);
		if (ret == null) {
			ret = findFallback(element);
		}
		return ret;
	}

	/**
	 * Drops the last dotted segment: "a.b.C" keeps "a." and "b.", which are trimmed to "a.b", and
	 * a single segment gives "". The model must be a TreeNodeFinder and the match a
	 * ForwardingNode, or a ClassCastException is thrown.
	 */
	public ForwardingNode findByQualifiedName(DefaultRootModel model,
			String name) {
		StringTokenizer splitter = new StringTokenizer(name, ".");
		String finalName = "";
		while (splitter.hasMoreTokens()) {
			String chunk = splitter.nextToken() + ".";
			if (splitter.hasMoreTokens()) {
				finalName += chunk;
			}
		}
		if (finalName.length() > 0) {
			finalName = finalName.substring(0, finalName.length() - 1);
		}
		CompositeNode2 founded = ((TreeNodeFinder) model)
				.findElement(finalName);
		if (founded != null) {
			return (ForwardingNode) founded;
		}
		return null;
	}

	/**
	 * Turns a signature such as "QString;" into "String"; input that cannot be parsed is returned
	 * unchanged.
	 */
	public static String toReadableSignature(String name) {
		try {
			return Signature.toString(name);
		} catch (Exception e) {
			return name;
		}
	}

	/**
	 * Returns the nearest element, starting with this one, that the registry knows, or null when
	 * none up the chain is registered.
	 */
	private IJavaElement findElementInModel(IJavaElement element) {
		if (element == null) {
			return null;
		}
		Object val = null;
		val = ElementRegistry3.getInstance().lookup(element);
		if (val == null) {
			return findElementInModel(element.getParent());
		}
		return element;
	}

	/**
	 * "a.b.C" gives "C", and an input with no tokens gives "".
	 */
	public String lastSegment(String segmentedName) {
		StringTokenizer tok = new StringTokenizer(segmentedName, ".");
		String ret = "";
		while (tok.hasMoreTokens()) {
			ret = tok.nextToken();
		}
		return ret;
	}

	/**
	 * Works on offsets: distance is where the name starts inside the field's source. Example "int
	 * x = 5;": distance 4, and the text from the name is "x = 5;". After '=', the last character
	 * is dropped, which returns " 5" with its leading space. When the name ends one character
	 * before the declaration does, as in "int x;", there is no initializer and the result is null.
	 */
	public String getFieldInitializer(IField aField) {
		try {
			int nameStart = ((IMember) aField).getNameRange().getOffset();
			int nameSize = ((IMember) aField).getNameRange().getLength();
			int declarationStart = ((ISourceReference) aField)
					.getSourceRange().getOffset();
			int declarationLength = ((ISourceReference) aField)
					.getSourceRange().getLength();
			int distance = nameStart - declarationStart;

			if (nameStart + nameSize + 1 == declarationStart
					+ declarationLength) {
				// nothing further
				return null;
			} else {
				// Another field whose name lies inside this declaration bounds the text, so that
				// only this field's part is used.
				IField nextField = findNextField(aField,
						(IType) ((IJavaElement) aField).getParent(), nameStart,
						declarationStart + declarationLength);
				String field;

				if (nextField != null) {
					int nextNameStart = nextField.getNameRange().getOffset();
					int fieldLength = nextNameStart
							- ((IMember) aField).getNameRange().getOffset();
					int nextStart = nextField.getNameRange().getOffset();

					field = ((ISourceReference) aField).getSource().substring(
							distance, distance + fieldLength);
				} else {
					field = ((ISourceReference) aField).getSource().substring(
							distance,
							((ISourceReference) aField).getSource().length());
				}
				field = field.trim();
				// Without '=' there is no initializer.
				int a = field.indexOf('=');
				if (a < 0) {
					return null;
				} else {
					field = field.substring(a + 1, field.length() - 1);
					String bef = "";
					while (!(bef = field.replace(';', (char) 0)).equals(field))
						field = bef;
					return field;
				}
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		return null;
	}

	/**
	 * No fallback lookup; always returns null.
	 */
	public CodeElement findFallback(IJavaElement element) {
		return null;
	}

	/**
	 * Null when no root is found or the root has no workspace resource.
	 */
	public String getElementLocation(IJavaElement element) {
		IPackageFragmentRoot pfr = findPackageFragmentRoot(element);
		if (pfr != null && pfr.getResource() != null) {
			return pfr.getResource().getLocation().toFile().getAbsolutePath();
		}
		return null;
	}

	/**
	 * Picks the field, other than previous by identity, whose name offset lies in the range
	 * [startOffset, endOffset] and is smallest.
	 */
	private IField findNextField(IField previous, IType type, int startOffset,
			int endOffset) {
		try {
			IField[] fields = type.getFields();
			IField nextField = null;
			for (int i = 0, k = fields.length; i < k; i++) {
				if (fields[i] == previous) {
					continue;
				}
				int currentStart = ((IMember) fields[i]).getNameRange()
						.getOffset();
				if (currentStart >= startOffset && currentStart <= endOffset) {
					if (nextField == null) {
						nextField = fields[i];
					} else if (((IMember) nextField).getNameRange().getOffset() > currentStart) {
						nextField = fields[i];
					}
				}
			}
			return nextField;
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		return null;
	}

	/**
	 * Only types that findClassifier knows are kept. A match that is not a Figure leaves a null
	 * slot in the returned array.
	 */
	public Figure[] getClassesFromUnit(ICompilationUnit compUnit) {
		try {
			Vector vec = new Vector();
			IType[] types = compUnit.getTypes();
			for (int i = 0; i < types.length; i++) {
				CodeElement aFigure = findClassifier(types[i]);
				if (aFigure != null) {
					vec.add(aFigure);
				}
			}
			Figure[] ret = new Figure[vec.size()];
			for (int i = 0; i < vec.size(); i++) {
				if (vec.elementAt(i) instanceof Figure)
					ret[i] = (Figure) vec.elementAt(i);
			}
			return ret;
		} catch (Exception e) {
			if (EditState.active) {
				String str = e + "\n";
				for (int i = 0; i < e.getStackTrace().length; i++)
					str = str + e.getStackTrace()[i].toString() + "\n";
				JOptionPane.showMessageDialog(null, " " + str);
			} else
				Log.logStackTraceDebug(e);
		}
		return null;
	}
}
