/*
 * Writes and reads a small XML update configuration. buildConfigXml puts the IDE and UML
 * directories in attributes and adds one file element for each entry in OpenFileRegistry.
 * readUmlDirectory reads the umldir attribute back and falls back to a fixed default path when
 * reading fails.
 */
package app.ui;

import java.io.File;

public class UpdateConfigWriter {
	public UpdateConfigWriter() {
	}

	public static String buildConfigXml(String idDir, String umlDir) {
		StringBuffer xmlOut = new StringBuffer();
		xmlOut.append("<vpumlupdate>\n");
		xmlOut.append("<config alertupdate=\"true\">\n");
		xmlOut.append("<directory idedir=\"");
		xmlOut.append(idDir);
		xmlOut.append("\" umldir=\"");
		xmlOut.append(umlDir);
		xmlOut.append("\">\n");
		xmlOut.append("</directory>");
		xmlOut.append("<filelist>");
		xmlOut.append(buildFileList(umlDir));
		xmlOut.append("\n</filelist>\n");
		xmlOut.append("</config>\n");
		xmlOut.append("</vpumlupdate>\n");

		return xmlOut.toString();
	}

	public static String readUmlDirectory(File file) {
		String umlLoc = null;
		try {
			XmlDocumentLoader reader = new XmlDocumentLoader();
			umlLoc = reader.parseFile2(file).getOrCreate("vpumlupdate", 0)
					.getOrCreate("config", 0).getOrCreate("directory", 0)
					.getStringValue("umldir");
			reader.close();
		} catch (Exception e) {
			umlLoc = "C:\\Program Files\\Example Modeler";
		}
		return umlLoc;
	}

	private static String buildFileList(String umlLoc) {
		OpenFileRegistry registry = OpenFileRegistry.getInstance();
		NamedValue8[] recentFilesInfo = registry.getFiles();
		// A null file list gives an empty filelist element.
		if (recentFilesInfo == null)
			return "";
		int info_length = recentFilesInfo.length;
		String entries = "";
		// Each entry maps label to srcbasepath, name to desbasepath and value to lastmodified, one
		// file element per line.
		for (int i = 0; i < info_length; i++) {
			entries = entries + "<file srcbasepath=\""
					+ recentFilesInfo[i].getLabel() + "\"";
			entries = entries + " desbasepath=\"" + recentFilesInfo[i].getName()
					+ "\"";
			entries = entries + " lastmodified=\""
					+ recentFilesInfo[i].getValue() + "\">";
			entries = entries + "</file>\n";
		}
		return entries;
	}

}
