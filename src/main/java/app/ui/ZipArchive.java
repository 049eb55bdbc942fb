/*
 * Keeps an ordered list of named byte entries that can be read from a ZIP stream, edited, and
 * written back out as a ZIP. Reading loads each entry fully into memory, and writing emits the
 * entries in list order. Stream errors are logged and not thrown, so callers get partial contents
 * or null instead.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipArchive
{
	public int size(){
		return entries.size();
	}	
	public void remove(NamedBytes entry)
	{
		if(entry != null)
			entries.remove(entry);
	}
	/**
	 * Reads entries until getNextEntry returns null; an error stops reading but keeps the entries
	 * already added.
	 */
	public ZipArchive(InputStream in){
		try{
			ZipInputStream zir = new ZipInputStream(in);
			ZipEntry ze;
			for(ze = zir.getNextEntry(); ze != null; ze = zir.getNextEntry())
			{
				String name = ze.getName();
				ByteArrayOutputStream outStream = new ByteArrayOutputStream();
				byte buf[] = new byte[2048];
				int i = zir.read(buf);
				// read returns -1 at the end of the entry, which ends the loop. A full 2048-byte
				// read writes the whole buffer, and a shorter one writes only its first i bytes.
				for(; i > 0; i = zir.read(buf))
					if(i == 2048)
						outStream.write(buf);
					else
						outStream.write(buf, 0, i);

				outStream.close();
				add(new NamedBytes(name, outStream.toByteArray()));
			}

			zir.close();
		}
		catch(Exception e)
		{
			Log.logStackTraceDebug(e);
		}
	}
	public boolean hasEntries(){
		return !entries.isEmpty();
	}
	public void add(NamedBytes entry)
	{
		if(entry != null)
			entries.add(entry);
	}
	public ZipArchive(byte data[]){
		this(new ByteArrayInputStream(data));
	}
	public ZipArchive(){
	}
	public void writeTo(OutputStream out)
	{
		try{
			ZipOutputStream zo = new ZipOutputStream(out);
			NamedBytes e;
			// closeEntry runs in the loop update, after each entry's data is written.
			for(Iterator it = entries.iterator(); it.hasNext(); zo.closeEntry())
			{
				e = (NamedBytes)it.next();
				zo.putNextEntry(new ZipEntry(e.getName()));
				zo.write(e.getData());
			}

			// Closing the ZIP stream writes the central directory and also closes out.
			zo.close();
		}
		catch(Exception e)
		{
			Log.logStackTraceDebug(e);
		}
	}
	public NamedBytes[] getEntries(){
		NamedBytes result[] = new NamedBytes[entries.size()];
		return (NamedBytes[])entries.toArray(result);
	}
	public Iterator iterator(){
		return entries.iterator();
	}
	/**
	 * An out-of-range position is logged and returns null, not an exception.
	 */
	public NamedBytes getEntry(int pos)
	{
		try{
			return (NamedBytes)entries.get(pos);
		}
		catch(Exception e)
		{
			Log.logStackTraceDebug(e);
		}
		return null;
	}
	/**
	 * Clears each entry's data, then empties the list and drops it; the list is then null, so no
	 * other method may be called on the archive afterwards.
	 */
	public void dispose(){
		NamedBytes entries[] = getEntries();
		for(int i = entries.length - 1; i >= 0; i--)
			entries[i].clear();

		this.entries.clear();
		this.entries = null;
	}
	public byte[] toByteArray()
	{
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// writeTo closes the ZIP stream and with it out, but a ByteArrayOutputStream still
			// returns its bytes after close.
			writeTo(out);
			out.close();
			return out.toByteArray();
		}
		catch(Exception e)
		{
			Log.logStackTraceDebug(e);
		}
		return null;
	}
	/**
	 * Returns the first entry with an equal name, so with duplicate names the earliest added wins;
	 * a null name returns null.
	 */
	public NamedBytes findEntry(String entryName)
	{
		if(entryName != null)
		{
			for(Iterator it = entries.iterator(); it.hasNext();)
			{
				NamedBytes e = (NamedBytes)it.next();
				if(entryName.equals(e.getName()))
					return e;
			}

		}
		return null;
	}
	private static final int BUFFER_SIZE = 2048;
	private Vector entries = new Vector();

}
