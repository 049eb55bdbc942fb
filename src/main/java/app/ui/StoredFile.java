/*
 * Tracks which streams are open on one file held by a FileStore, so the store can tell when the
 * file is idle. Subclasses supply the streams; the get and open methods only forward to
 * createOutputStream and createInputStream. Four pieces of state share the object's monitor: the
 * open writers, the linked readers, a read counter and a writing flag. isFree needs all four to be
 * idle.
 */
package app.ui;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * One file of a FileStore, kept under its path in memory or in a backing file. Its streams report
 * to it while open: a writer takes the file's entry when it opens (removeEntry) and gives it back
 * when it closes (addEntry); a reader links itself and counts as reading until it closes. The file
 * is free when no stream is open.
 */
public abstract class StoredFile {

	private final FileStore store;
	private final String path;
	/**
	 * A Vector keeps duplicates, and its remove drops only the first match, so a writer added
	 * twice needs two addEntry calls before the file counts as free.
	 */
	private final Vector openWriters = new Vector();
	private final Vector readers = new Vector();
	private int readCount;
	private boolean writing;

	public StoredFile(FileStore store, String path) {
		this.store = store;
		this.path = path;
	}

	public abstract OutputStream createOutputStream(boolean append) throws Exception;

	public abstract InputStream createInputStream() throws Exception;

	/**
	 * Releases what holds the content, once the file is disposed.
	 */
	protected abstract void closeStreams();

	public String getPath() {
		return path;
	}

	public FileStore getStore() {
		return store;
	}

	public OutputStream getOutputStream() throws Exception {
		return createOutputStream(false);
	}

	public OutputStream openOutput(boolean append) throws Exception {
		return createOutputStream(append);
	}

	public InputStream getInputStream() throws Exception {
		return createInputStream();
	}

	public synchronized boolean isFree() {
		// readCount is tested with <= 0, so a count pushed below zero by an extra endRead still
		// reads as idle.
		return !writing && openWriters.isEmpty() && readCount <= 0 && readers.isEmpty();
	}

	/**
	 * Drops the content and leaves the store.
	 */
	public void dispose() {
		// dispose holds no lock and does not check isFree, so it runs even while streams are open.
		closeStreams();
		if (store != null) {
			store.unregisterItem(this);
		}
	}

	synchronized void removeEntry(OutputStream writer) {
		openWriters.add(writer);
	}

	synchronized void addEntry(OutputStream writer) {
		openWriters.remove(writer);
	}

	synchronized void setWriting(boolean writing) {
		this.writing = writing;
	}

	synchronized void addLink(InputStream reader) {
		readers.add(reader);
	}

	synchronized void removeLink(InputStream reader) {
		readers.remove(reader);
	}

	synchronized void beginRead() {
		readCount++;
	}

	synchronized void endRead() {
		readCount--;
	}
}
