/*
 * Reads, writes and deletes one preview entry in a FileStore, addressed by a path built from an
 * optional key and a file name. The file name starts as a fresh id from IdGenerator2 and can be
 * replaced. Without a repository every operation does nothing and the readers return null.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DiagramPreviewStorage {
    private FileStore repository = null;
    private String key;
    private String fileName = IdGenerator2.nextBase64Id();

    /**
     * The stream is handed to the caller, who must close it; the item is obtained through
     * createItem even for reading.
     */
    public InputStream openInputStream() throws Exception {
	InputStream stream = null;

	if (repository != null) {
	    String s = buildPath();
	    StoredFile xmlFile = repository.createItem(s);

	    if (xmlFile != null) {
		stream = xmlFile.getInputStream();
	    }
	}

	return stream;
    }

    /**
     * Write errors are logged, not thrown, and the stream is closed in the finally block even
     * after a failed write.
     */
    public void writeBytes(byte[] bytes) {
	if (bytes != null && repository != null) {
	    String s = buildPath();

	    if (s != null) {
		StoredFile xmlFile = repository.createItem(s);

		if (xmlFile != null) {
		    try {
			OutputStream stream = xmlFile.getOutputStream();

			if (stream != null) {
			    try {
				stream.write(bytes);
			    } catch (Throwable t) {
				Log.logThrowableError(t);
			    } finally {
				stream.close();
			    }
			}
		    } catch (Throwable t1) {
			Log.logThrowableError(t1);
		    }
		}
	    }
	}
    }

    public OutputStream openOutputStream() throws Exception {
	OutputStream stream = null;

	if (repository != null) {
	    String s = buildPath();
	    StoredFile xmlFile = repository.createItem(s);

	    if (xmlFile != null) {
		stream = xmlFile.getOutputStream();
	    }
	}

	return stream;
    }

    public void setFileName(String name) {
	fileName = name;
    }

    public String getKey() {
	return key;
    }

    protected DiagramPreviewStorage(FileStore repositoryIn) {
	repository = repositoryIn;
    }

    /**
     * Builds 'diagramPreviewData/', then 'key_' when the trimmed key is non-empty, then the file
     * name; key ' p1 ' with name 'f' gives 'diagramPreviewData/p1_f'. The trimmed key is written
     * back to the field, and a null file name yields a null path.
     */
    private String buildPath() {
	String s = null;

	if (fileName != null) {
	    StringBuffer b = new StringBuffer();
	    b.append("diagramPreviewData/");

	    if (key != null) {
		key = key.trim();

		if (key.length() > 0) {
		    b.append(key);
		    b.append("_");
		}
	    }

	    b.append(fileName);
	    s = b.toString();
	}

	return s;
    }

    public void deleteEntry() {
	if (repository != null) {
	    String s = buildPath();

	    if (s != null) {
		// findItem is used so that deleting does not create an entry that was missing.
		StoredFile storedFile = repository.findItem(s);

		if (storedFile != null) {
		    repository.discardItem(storedFile);
		}
	    }
	}
    }

    public void setKey(String keyIn) {
	this.key = keyIn;
    }

    public String getFileName() {
	return fileName;
    }

    public byte[] readBytes() {
	byte[] bytes = null;

	if (repository != null) {
	    String s = buildPath();

	    if (s != null) {
		StoredFile xmlFile = repository.createItem(s);

		if (xmlFile != null) {
		    try {
			InputStream stream = xmlFile.getInputStream();

			if (stream != null) {
			    try {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

				try {
				    // Copies in 1024-byte chunks until read returns 0 or -1. On any error the
				    // failure is logged, bytes stays unassigned and null is returned.
				    byte[] b = new byte[1024];
				    int rcount = stream.read(b);

				    while (rcount > 0) {
					outputStream.write(b, 0, rcount);
					rcount = stream.read(b);
				    }

				    bytes = outputStream.toByteArray();
				} catch (Throwable t) {
				    Log.logThrowableError(t);
				} finally {
				    outputStream.close();
				}
			    } catch (Throwable t1) {
				Log.logThrowableError(t1);
			    } finally {
				stream.close();
			    }
			}
		    } catch (Throwable t) {
			Log.logThrowableError(t);
		    }
		}
	    }
	}

	return bytes;
    }


}
