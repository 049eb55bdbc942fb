package app.ui;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * Builds a PDF from a report with the iText Document and PdfWriter classes. export writes to the
 * named file and generateStream writes to memory. generate sets the page size and margins from the
 * report, adds the metadata, header and footer, optional encryption and a background page event.
 * It then walks the report's page iterator, writing each ExportSection and starting a new page at
 * each "newPage" marker. The writer sits in a static field, so getWriter returns the writer of the
 * most recent generation, shared by all instances.
 */
public class PdfExporter {

	private Document document;
	private static PdfWriter writer;
	private String fileName = "";

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	private void generate(TreeReportWriter report, OutputStream stream) {
		// The four numbers after the page size go in the order iText takes as the left, right, top
		// and bottom margins.
		document = new Document(report.getPageSize(), report.getLineSpacing(), report.getMarginSize(), report.getBaseSize(),
			report.getTopMargin());
		int page = 1;
		// Page index 1 (a PDF report) starts the page counter at 0 instead of 1.
		if (report.getReportSettings().getPageIndex() == 1) page--;

		try {
			// When the report does not auto-expand, the page size is rotated, swapping its width
			// and height.
			if (!report.isAutoExpand()) {
				Rectangle pageSize = report.getPageSize().rotate();
				document.setPageSize(pageSize);
			}
			document.setMargins(report.getLineSpacing(), report.getMarginSize(), report.getBaseSize(), report.getTopMargin());
			writer = PdfWriter.getInstance(document, stream);
			// iText accepts metadata only before document.open, so these calls come first.
			setDocumentInfo(report);
			setHeaderFooter(report);
			if (!report.isEnabled()) {
				// When the report is not enabled, encryption is set with null user and owner
				// passwords and a fixed permission value.
				int encryptions = 3604;
				writer.setEncryption(false, null, null, encryptions);
			}
			writer.setPageEvent(new PdfBackgroundEvents(report));

			document.open();
			Iterator i = report.getPageIterator();
			while (i.hasNext()) {
				Object o = i.next();
				// Any other object from the iterator is skipped without notice.
				if (o instanceof ExportSection) {
					((ExportSection) o).writeTo(document);
				} else if (o instanceof String && ((String) o).equals("newPage")) {
					document.newPage();
				}
			}
		} catch (Exception e) {
			// Failures are logged and rethrown, and the document is still closed below.
			Log.logStackTraceDebug(e);
			throw new RuntimeException(e);
		} finally {
			document.close();
		}
	}

	public static PdfWriter getWriter() {
		return writer;
	}

	private void setDocumentInfo(TreeReportWriter report) {

		// Each metadata item is added only when the report has a value; a subject also adds a
		// header entry holding the author, or the empty string when there is no author.
		if (document != null && report != null) {
			if (report.getHeading() != null) {
				document.addTitle(report.getHeading());
			}
			if (report.getAuthor() != null) {
				document.addAuthor(report.getAuthor());
			}
			if (report.getTemplateName() != null) {
				document.addSubject(report.getTemplateName());
			}
			if (report.getKeywords() != null) {
				document.addKeywords(report.getKeywords());
			}
			if (report.getSubject() != null) {
				String author = report.getAuthor();
				if (author == null) author = "";
				document.addHeader(report.getSubject(), author);
			}

			document.addCreator("Acme Modeler");

		}
	}

	public PdfExporter(String fileName) {
		setFileName(fileName);
	}

	public void export(TreeReportWriter report) throws ShapeException {
		if (report != null) {
			try {
				OutputStream stream = new FileOutputStream(fileName);
				generate(report, stream);
			} catch (Exception e) {
				Log.logStackTraceDebug(e);
				// Any failure, from opening the file or from generate, is logged and replaced by a
				// ShapeException that does not carry the cause.
				throw new ShapeException();
			}
		} else {
			// A null report only logs a line: no file is created and nothing is thrown.
			Log.logLine("try to generate with null document");
		}
	}

	public PdfExporter() {}

	public String getFileName() {
		return fileName;
	}

	private void setHeaderFooter(TreeReportWriter report) {
		if (document != null && report != null) {
			// The header and footer come from the report's content tree and link target, each only
			// when present.
			if (report.getContentTree() != null) {
				document.setHeader(report.getContentTree().createHeader());
			}
			if (report.getLinkTarget() != null) {
				document.setFooter(report.getLinkTarget().createFooter());
			}
		}
	}

	public ByteArrayOutputStream generateStream(TreeReportWriter report) {
		if (report != null) {
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				generate(report, out);
				return out;
			} catch (Exception e) {
				// Unlike export, a failure here returns null instead of throwing; failures inside
				// generate's try block have already been logged there.
				return null;
			}
		} else {
			Log.logLine("try to generate with null document");
		}
		return null;
	}

}
