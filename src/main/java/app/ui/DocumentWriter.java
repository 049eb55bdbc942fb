/*
 * Turns the SVG graphics of an SvgImage into text, delivered as UTF-8 bytes, to a stream, to a
 * file, as a StringBuffer or as a String. Each method catches exceptions, logs them at debug level
 * and reports failure by returning false or null instead of throwing.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;

public class DocumentWriter {
	private SvgImage document;

	/**
	 * Closing the UTF-8 writer flushes it and also closes out; a failure is only logged.
	 */
	private void writeTo(SvgImage img, OutputStream out) {
		try {
			Writer w = new OutputStreamWriter(out, "UTF-8");
			
			document.getSvgGraphics().stream(w, true);
			w.close();
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
		}
	}
	
	/**
	 * Closing the writer flushes any buffered characters and closes out too. Returns false on any
	 * exception.
	 */
	public boolean write(OutputStream out) {
		try {
			Writer w = new OutputStreamWriter(out, "UTF-8");
			document.getSvgGraphics().stream(w, true);
			w.close();
			
			
			return true;
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
			return false;
		}
	}

	/**
	 * An exception while opening the file gives false. Otherwise the stream is closed after write
	 * returns its result.
	 */
	public boolean writeToFile(File f) {
		try {
			OutputStream out;
			out = new FileOutputStream(f);
			boolean rv = write(out);
			
			out.close();
			
			return rv;
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
			return false;
		}
	}



	/**
	 * Uses the one-argument stream call, while the byte and stream methods pass true.
	 */
	public StringBuffer toStringBuffer() {
		
		try {
			Writer w = new StringWriter();
			document.getSvgGraphics().stream(w);
			return ((StringWriter)w).getBuffer();
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
			return null;
		}
	}


	/**
	 * A null buffer from toStringBuffer throws NullPointerException here, which is caught and
	 * gives null.
	 */
	public String toText() {
		try {
			return toStringBuffer().toString();
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
			return null;
		}
	}
	
public DocumentWriter(SvgImage img) {
		
		this.document = img;
	}


	/**
	 * Collects the UTF-8 output in memory and returns whatever bytes were written, since writeTo
	 * only logs its failures.
	 */
	public byte[] toBytes() {
		try {
			ByteArrayOutputStream out;
			
			out = new ByteArrayOutputStream();
	
			writeTo(document, out);
			out.close();
			return out.toByteArray();
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
			return null;
		}
		
	}

}
