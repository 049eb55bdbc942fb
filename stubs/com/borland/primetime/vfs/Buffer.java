// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.vfs;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The editable content of a file, read on first use and written back by save(). */
public class Buffer
{
    private static final Map<Url, Buffer> open = new HashMap<Url, Buffer>();
    private final Url url;
    private byte[] content;
    private boolean modified;
    private final List<BufferListener> listeners = new ArrayList<BufferListener>();

    public Buffer(Url url)
    {
        this.url = url;
        open.put(url, this);
    }

    /** The buffer of a file whose content is loaded, or null: the source model reads that first. */
    public static Buffer getLoadedBuffer(Url url)
    {
        Buffer b = open.get(url);
        return b != null && b.isLoaded() ? b : null;
    }

    public Url getUrl()
    {
        return url;
    }

    public void addBufferListener(BufferListener l)
    {
        if (!listeners.contains(l))
            listeners.add(l);
    }

    public void removeBufferListener(BufferListener l)
    {
        listeners.remove(l);
    }

    public boolean isLoaded()
    {
        return content != null;
    }

    public boolean isModified()
    {
        return modified;
    }

    public byte[] getContent()
    {
        if (content == null)
        {
            try
            {
                content = url.getFileObject().isFile() ? Files.readAllBytes(url.getFileObject().toPath()) : new byte[0];
            }
            catch (IOException ex)
            {
                content = new byte[0];
            }
            for (BufferListener l : new ArrayList<BufferListener>(listeners))
                l.bufferLoaded(this);
        }
        return content;
    }

    public void setContent(byte[] bytes)
    {
        content = bytes;
        modified = true;
        for (BufferListener l : new ArrayList<BufferListener>(listeners))
            l.bufferChanged(this, null);
    }

    /** Tells the listeners, then writes the content to the file. */
    public void save() throws IOException
    {
        for (BufferListener l : new ArrayList<BufferListener>(listeners))
            l.bufferSaving(this);
        url.getFileObject().getAbsoluteFile().getParentFile().mkdirs();
        Files.write(url.getFileObject().toPath(), getContent());
        modified = false;
    }
}
