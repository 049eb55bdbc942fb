/*
 * Turns the classes of a JBuilder JOT source file into model figures. readClasses rereads the file
 * and passes each top-level class to buildClass. buildClass sets the name, comment tag, modifiers
 * and full type name, adds interface links and a superclass entry, recurses into inner classes,
 * and then adds methods, constructors and fields. Figures and links come from factories on the
 * ProviderSet; method and field entries come from JotModelConverter and FieldConverter. Errors are
 * logged and give null or a partly filled figure.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotComment;
import com.borland.jbuilder.jot.JotCommentable;
import com.borland.jbuilder.jot.JotConstructor;
import com.borland.jbuilder.jot.JotField;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotMethod;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.jot.JotType;

import java.util.Vector;

public class JotSourceReader {

	/**
	 * Created on the first getInstance call; the check and assignment are not synchronized.
	 */
	private static JotSourceReader instance = null;

	/**
	 * Returns null when prov or jfile is null or any Throwable occurs. Otherwise returns one
	 * component per class, in the order getClasses gives, as a possibly empty array.
	 */
	public DefaultComponent[] readClasses(ProviderSet prov,
				                        JotSourceFile jfile){
		try {
			jfile.reRead();
			if (prov == null || jfile == null) {
				return null;
			}
			JotClass[] res = ((JotFile)jfile).getClasses();

			Log.logLine(" classes len = " + res.length);
			Vector v = new Vector();
			if (res != null && res.length > 0) {
				int len = res.length;
				for (int i = 0; i < len; i++) {
					JotClass jc = res[i];
					DefaultComponent cls = buildClass(prov, jc, jfile);
					v.add(cls);
				}

					}
			// Copies the Vector into a typed array, casting each entry.
			int len = v.size();
			DefaultComponent[] classes = new DefaultComponent[len];
			for (int i = 0; i < len; i++) {
				classes[i] =  (DefaultComponent) v.elementAt(i);
			}
			return classes;

		} catch (Throwable t) {
			Log.logStackTraceDebug(t);
		}
		return null;
	}

	/**
	 * Lets inner classes take the same buildClass path; the result is used as a Figure.
	 */
	private Figure createClass(ProviderSet prov,
		                       JotClass res,
			                   JotSourceFile jfile) {
		return buildClass(prov, res, jfile);
	}

	/**
	 * Methods are added first, then constructors. Both go through JotModelConverter.buildMethod
	 * with the class cast to JotClassSource; null results are skipped and the rest are added with
	 * canContain.
	 */
	private void addMethods(ProviderSet prov,
		                    JotClass jc,
		                    Figure result) {
		JotMethod[] meths = jc.getMethods();
		Log.logLine("create method " + meths.length);
			if (meths != null && meths.length > 0) {
				int len2 = meths.length;

				for (int j = 0; j < len2; j++) {
					JotMethod meth = meths[j];

					EmptyToolPanel me = JotModelConverter.getInstance().buildMethod(prov, meth, (JotClassSource)jc);
					if (me != null) {
						result.canContain((CodeElement) me);
					}
				}
			}
			JotConstructor[] constr = jc.getConstructors();
			if (constr != null && constr.length > 0) {
				int len = constr.length;
				for (int i = 0; i < len; i++) {
					EmptyToolPanel me = JotModelConverter.getInstance().buildMethod(prov, constr[i], (JotClassSource)jc);
					if (me != null) {
						result.canContain((CodeElement) me);
					}
				}
			}
	}

	/**
	 * Fills a figure from prov.getLayoutFactory. A Throwable stops the remaining steps, but the
	 * figure filled so far is still returned. The comment text is read only when jc is a
	 * JotClassSource.
	 */
	private DefaultComponent buildClass(ProviderSet prov,
		                                      JotClass jc,
			                                  JotSourceFile jfile) {
		Figure result = prov.getLayoutFactory();
		try {
			result.setName(NameUtils.getInstance().getSimpleName(jc.getName()));
			if (jc instanceof JotClassSource) {
				JotComment comment = ((JotCommentable)jfile).getComment((JotClassSource)jc, true);
				if (comment != null) {
					result.setTag(comment.getCommentText());
				}
			}
		result.setModifiers(jc.getModifiers());
		result.setName3(jc.getType().getFullName());

		//add interfaces this class implements

		JotType tp[] = jc.getInterfaces();
		if (tp != null && tp.length > 0) {
			int len = tp.length;
			for (int i = 0; i < len; i++) {

				// Each interface gets its own link object carrying its simple and full names.
				PresentationBase sl = prov.getMenuFactory();
				sl.updateIdeString(tp[i].getName(),
						    tp[i].getFullName());
				result.addLink(sl);
			}
		}
		JotType supCls = jc.getSuperclass();

		// java.lang.Object is skipped, so only an explicit superclass produces an entry, which is
		// handed to result.removeLabel.
		if (supCls != null && !supCls.getFullName().equals("java.lang.Object")) {
			DefaultPresentationBase adr = prov.getActionFactory();
		adr.updateIdeString(supCls.getName(), supCls.getFullName());
			result.removeLabel(adr);
		}
		// Inner classes recurse through createClass, so nesting of any depth becomes nested
		// figures.
		JotClass[] classes = jc.getInnerClasses();
		if (classes != null && classes.length > 0) {
			for (int i = 0; i < classes.length; i++) {
				result.canContain(this.createClass(prov, classes[i], jfile));
			}
		}
		addMethods(prov, jc, result);

		addFields(prov, jc, result);

		} catch (Throwable t) {
			Log.logStackTraceDebug(t);
		}
		return (DefaultComponent) result;
	}

	/**
	 * Each field becomes an entry from FieldConverter; null entries are skipped and the rest are
	 * added with canContain.
	 */
	private void addFields(ProviderSet prov,
		                         JotClass jc,
		                         Figure classFig) {
		JotField[] fields = jc.getFields();
		Log.logLine("create fields " + fields.length);
		if (fields != null && fields.length > 0) {
			int len2 = fields.length;

			for (int j = 0; j < len2; j++) {
				JotField fld = fields[j];
				DefaultActionStub e = FieldConverter.getInstance().createFieldEntry(prov, fld, (JotClassSource)jc);
				if (e != null) {
					classFig.canContain((CodeElement) e);
				}
			}
		}
	}

	/**
	 * Creates the shared reader on the first call and returns the same one afterwards.
	 */
	public static JotSourceReader getInstance() {
		if (instance == null) {
			instance = new JotSourceReader();
		}
		return instance;
	}
}
