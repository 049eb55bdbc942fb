/*
 * Holds a ZIP archive's entries in memory as NamedBytes name-and-content pairs, kept in insertion
 * order in a Vector. The stream and byte-array constructors read every entry fully, and writeTo
 * and toByteArray write them back out as a new archive. I/O errors are logged rather than thrown,
 * so a failed read keeps only the entries read so far. dispose clears each entry and sets the list
 * to null, after which every method that touches entries throws NullPointerException.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipArchive {

	public int getEntryCount() {
		return entries.size();
	}

	public void removeEntry(NamedBytes value) {
		if (value != null) {
			// Vector.remove uses equals, so only the first matching entry is removed.
			entries.remove(value);
		}
	}

	public ZipArchive(InputStream stream) {
		ZipInputStream zin;
		ByteArrayOutputStream bout;
		byte buffer[];
		int readCount;
		try {
			zin = new ZipInputStream(stream);
			ZipEntry zent;
			for (zent = zin.getNextEntry(); zent != null; zent = zin
					.getNextEntry()) {
				String name = zent.getName();
				bout = new ByteArrayOutputStream();
				buffer = new byte[2048];
				// Reads until the current entry reports its end; getNextEntry then moves on to the
				// next entry.
				for (readCount = zin.read(buffer); readCount > 0; readCount = zin
						.read(buffer)) {
					// A full read writes the whole buffer, and a short read writes only the first
					// readCount bytes, e.g. 500 of 2048.
					if (readCount == 2048) {
						bout.write(buffer);
					} else {
						bout.write(buffer, 0, readCount);
					}
				}

				bout.close();
				addEntry(new NamedBytes(name, bout.toByteArray()));
			}

			zin.close();
		} catch (Exception e) {
			Log.logThrowable(e);
		}
	}

	public boolean hasEntries() {
		return !entries.isEmpty();
	}

	public void addEntry(NamedBytes value) {
		if (value != null) {
			entries.add(value);
		}
	}

	public ZipArchive() {
	}

	public void writeTo(OutputStream outStream) {
		try {
			// Entries are written in list order with only their names set. A duplicate name makes
			// putNextEntry throw ZipException, which is logged and ends the write.
			ZipOutputStream ziptargetstream = new ZipOutputStream(outStream);
			Iterator entryIterator = entries.iterator();
			do {
				if (!entryIterator.hasNext())
					break;
				NamedBytes item = (NamedBytes) entryIterator.next();
				ZipEntry zipEntry = new ZipEntry(item.getName());
				ziptargetstream.putNextEntry(zipEntry);
				ziptargetstream.write(item.getData());
				ziptargetstream.closeEntry();
			} while (true);
			// Closing finishes the archive and also closes the caller's stream.
			ziptargetstream.close();
		} catch (Exception e) {
			Log.logThrowable(e);
		}
	}

	public NamedBytes[] getEntries() {
		NamedBytes value[] = new NamedBytes[entries.size()];
		return (NamedBytes[]) entries.toArray(value);
	}

	public Iterator entryIterator() {
		return entries.iterator();
	}

	public NamedBytes getEntry(int index) {
		try {
			// An index out of range is logged and gives null instead of throwing.
			return (NamedBytes) entries.get(index);
		} catch (Exception e) {
			Log.logThrowable(e);
		}
		return null;
	}

	public void dispose() {
		NamedBytes adata[] = getEntries();
		for (int i = adata.length - 1; i >= 0; i--) {
			adata[i].clear();
		}

		entries.clear();
		entries = null;
	}

	public byte[] toByteArray() {
		ByteArrayOutputStream bout;
		byte byteArray[];
		try {
			bout = new ByteArrayOutputStream();
			// writeTo logs its own errors, so a failed write can still return a partial or empty
			// array rather than null.
			writeTo(bout);
			bout.close();
			byteArray = bout.toByteArray();
		} catch (Exception e) {
			Log.logThrowable(e);
			return null;
		}
		return byteArray;
	}

	public NamedBytes findEntry(String name) {
		if (name == null)
			return null;

		Iterator iterator = entries.iterator();
		NamedBytes bytes;
		do {
			if (!iterator.hasNext())
				break;
			bytes = (NamedBytes) iterator.next();
			// Returns the first entry whose name is exactly equal; an entry with a null name never
			// matches.
			if (name.equals(bytes.getName()))
				return bytes;
		} while (true);

		return null;
	}

	public ZipArchive(byte bytes[]) {
		this(new ByteArrayInputStream(bytes));
	}

	private static final int BUFFER_SIZE = 2048;

	private Vector entries = new Vector();
}
