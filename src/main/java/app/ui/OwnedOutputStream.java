/*
 * Output stream bound to a StoredFile. Construction removes the stream from the owner's entries,
 * marks the owner as writing, and then calls the subclass's configure. detach adds the stream back
 * to the owner's entries.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public abstract class OwnedOutputStream extends OutputStream {

	abstract protected void configure(boolean readOnly) throws IOException;

	protected StoredFile getOwner() {
		return owner;
	}

	private void setOwner(StoredFile file) {
		owner = file;
	}

	private StoredFile owner;

	protected void detach() {
		getOwner().addEntry(this);
	}

	public OwnedOutputStream(StoredFile owner, boolean readOnly)
		throws IOException {
			setOwner(owner);
			getOwner().removeEntry(this);
			getOwner().setWriting(true);
			// configure runs inside this constructor, before any subclass field initializers have
			// executed.
			configure(readOnly);
		}

}
