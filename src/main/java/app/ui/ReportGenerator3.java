/*
 * Report document read from XML. It records whether it is diagram based and which comma-separated
 * diagram types it covers. generate and generateHtml set the static document type (1 and 0) before
 * delegating to the base document, and prepare pushes header and footer output to the shared
 * HtmlReportGenerator before generating into reportModel.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class ReportGenerator3 extends DiagramDocument {

	private boolean diagramBase = false;
	private ReportModel reportModel = new ReportModel();
	private Vector diagramTypes;
	/**
	 * Static, so the type set by any instance's generate or generateHtml is what every instance's
	 * getOutputMode reports.
	 */
	private static int documentType = 0;

	public void setDiagramBase(boolean base) {
		this.diagramBase = base;
	}

	public ReportGenerator3() {
		setFactory(ReportGenerator2.getReportContext());
	}

	public void load(XmlElementWrapper node2) {
		super.load(node2);
		// Only the exact strings true and false change the flag; a missing or other value leaves
		// the current setting.
		String diagramBase = node2.getStringValue("isDiagramBase");
		if ("true".equals(diagramBase)) setDiagramBase(true);
		else if ("false".equals(diagramBase)) setDiagramBase(false);

		String diagramType = node2.getStringValue("diagramType");
		if (diagramType != null && diagramType.length() > 0) {
			if (diagramTypes == null) diagramTypes = new Vector();
			// Splits on commas and trims each token, so "Class, Sequence" yields Class and
			// Sequence. StringTokenizer skips empty tokens, and repeated loads append to the same
			// list.
			StringTokenizer tokenizer = new StringTokenizer(diagramType, ",");
			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken().trim();
				diagramTypes.add(token);
			}
		}
	}

	public boolean isDiagramBase() {
		return this.diagramBase;
	}

	public ByteArrayOutputStream generate(String modelId) throws Exception {
		Log.logLine("generate pdf report");
		setDocumentType(1);
		try {
			return super.generate(modelId);
		} catch (Exception e) {
			throw e;
		}
	}

	public static void setDocumentType(int documentType) {
		Log.logLine("setting document Type: " + documentType);
		ReportGenerator3.documentType = documentType;
	}

	/**
	 * Returns null rather than an empty iterator when no diagram type was ever loaded.
	 */
	public Iterator getDiagramTypes() {
		if (diagramTypes != null) return diagramTypes.iterator();
		else return null;
	}

	/**
	 * Header and footer are only set when their sections exist. The font tables are cleared before
	 * generation, and the icon path is set on the model after it.
	 */
	public void prepare() {
		if (DiagramDocument.getDefaultFontRegistry() != null)
			HtmlReportGenerator.getInstance().setHeader(DiagramDocument.getDefaultFontRegistry().getOutput());
		if (DiagramDocument.getFooterSection() != null)
			HtmlReportGenerator.getInstance().setFooter(DiagramDocument.getFooterSection().getOutput());
		DiagramDocument.getFontTable().clear();
		DiagramDocument.getFonts().clear();
		HtmlReportGenerator.getInstance().generate(this, reportModel);
		reportModel.setIconPath(ReportGenerator2.getIconPath("Project"));
	}

	public static int getCurrentDocumentType() {
		return documentType;
	}

	public void generateHtml(String modelId) {
		Log.logLine("generate Html report");
		setDocumentType(0);
		super.updateOutputRoot(modelId);
	}

	public int getOutputMode() {
		return documentType;
	}

	/**
	 * Writes the cover through the shared HTML generator as a side effect each time it is called,
	 * then returns the report model.
	 */
	public ControlInterface getController() {
		HtmlReportGenerator.getInstance().writeCover();
		return reportModel;
	}
}
