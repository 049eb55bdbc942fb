/*
 * Looks up report templates in an XML catalog that is loaded once from a bundled resource when the
 * class is first initialised. Each lookup scans the catalog's ReportTemplate elements in order and
 * takes the first whose name attribute equals the key. All members are static and share that
 * single catalog, which is never reloaded.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ReportTemplates {

	private static final String BACKUP_PATH_KEY = "backupPath";
	private static final String PATH_KEY = "path";
	private static final String ALLOW_SCHEDULING_KEY =
		"allowUseCaseScheduling";
	private static final String NAME_KEY = "name";
	private static final String TEMPLATE_TAG = "ReportTemplate";

	private static XmlElementWrapper catalog;

	static {
		loadCatalog();
	}

	/**
	 * Returns null and logs a warning when the catalog or key is null or when no template has that
	 * name; if names are duplicated, the earlier entry wins.
	 */
	private static XmlElementWrapper findTemplate(String key) {
		XmlElementWrapper templateNode = null;
		if (catalog == null || key == null) {
			Log.logStringWarning("Error: try to get template node where catalog is null");
		}
		else {
			for (
				Iterator itr= catalog.iterateNamed(TEMPLATE_TAG);
					itr.hasNext();
					) {
				XmlElementWrapper e = (XmlElementWrapper) itr.next();
				if (key.equals(e.getStringAttribute(NAME_KEY, ""))) {
					templateNode = e;
					break;
				}
			} 
			if (templateNode == null) {
				Log.logStringWarning("Error: template node with name "+key+" not found in catalog");
			}
		}
		return templateNode;
	}

	/**
	 * Skips templates with an empty name and keeps catalog order. Returns null when there is no
	 * catalog, but an empty array when the catalog has no named templates.
	 */
	public static String[] getTemplateNames() {
		if (catalog != null) {
			Vector contents = new Vector();

			for (
				Iterator itr=
					catalog.iterateNamed(TEMPLATE_TAG);
				itr.hasNext(); ) {
				XmlElementWrapper e = (XmlElementWrapper) itr.next();
				String name = e.getStringAttribute(NAME_KEY, "");
				if (name != null && name.length() > 0)
					contents.add(name);
			}
			Object[] osa = contents.toArray();
			int len = osa.length;
			String[] saa = new String[len];
			for (int i = 0; i < len; i++)
				saa[i] = (String) osa[i];
			return saa;
		}
		return null;
	}

	/**
	 * Answers true whenever the answer cannot be found, that is, with no catalog, a null key or an
	 * unknown template; the attribute lookup itself is also given true as its fallback.
	 */
	public static boolean isSchedulingAllowed(String key) {
		if (catalog == null || key == null) {
			Log.logStringWarning("Error: try to get template node where catalog is null");
			return true; 
		}
		XmlElementWrapper templateNode = null;
		for (
			Iterator itr= catalog.iterateNamed(TEMPLATE_TAG);
			itr.hasNext(); ) {
			XmlElementWrapper e = (XmlElementWrapper) itr.next();
			if (key.equals(e.getStringAttribute(NAME_KEY, ""))) {
				templateNode = e;
				break;
			}
		}

		if (templateNode != null) {

			return templateNode.getBooleanAttribute(ALLOW_SCHEDULING_KEY,true);
		}
		else {
			Log.logStringWarning("Error: template node with name "+key+" not found in catalog");
		}
		return (true);
	}

	/**
	 * Prefers the path attribute and falls back to backupPath when path comes back null or empty;
	 * an unknown template yields null.
	 */
	public static String getTemplatePath(String key) {

		XmlElementWrapper templateNode = findTemplate(key);

		String path = null;
		if (templateNode != null) {

			path = templateNode.getStringAttribute(PATH_KEY, "");
			if (path == null || path.length() <= 0) {
				path = templateNode.getStringAttribute(BACKUP_PATH_KEY, "");
			}
		}
		return path;
	}

	private static void loadCatalog() {
		XmlDocumentLoader xmlDocumentRdr = new XmlDocumentLoader();
		DomDocument document =
			xmlDocumentRdr.readStream(
				ResourceLoader.getInstance().getResourceStream(
					"reportTemplate/ReportTemplate.Catalog"));
		catalog = document.getRootElement(); 
	}

}
