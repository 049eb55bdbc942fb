/*
 * Wraps a stream opened from a StoredFile and ties its lifetime to that file: the constructor
 * registers the stream as a link and begins a read, and close undoes both. Subclasses supply
 * openStream. Every InputStream method forwards to the opened stream, and while that stream is
 * null it behaves like an empty stream.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public abstract class ResourceInputStream extends InputStream
{
    private StoredFile resource;
    private InputStream stream;

    protected StoredFile getResource()
    {
        return resource;
    }

    public void reset() throws IOException
    {
        if( stream != null )
        {
            stream.reset();
        }
    }

    /**
     * Closes the inner stream, then calls releaseResource and endRead, in that order; each
     * successful construction expects exactly one close.
     */
    public void close() throws IOException
    {
        if( stream != null )
        {
            stream.close();
        }
        releaseResource();
        getResource().endRead();
    }

    public boolean markSupported()
    {
        if( stream != null )
        {
            return stream.markSupported();
        }
        return false;
    }

    private void setResource( StoredFile resource )
    {
        this.resource = resource;
    }

    /**
     * The link and read are registered before opening, so openStream runs while the resource is
     * already marked as being read.
     */
    public ResourceInputStream( StoredFile resource )
        throws Exception
    {
        setResource( resource );
        getResource().addLink( this );
        getResource().beginRead();
        try
        {
            // openStream is called from this superclass constructor, before any subclass field
            // initializers or constructor body have run, so it cannot rely on subclass fields.
            stream = openStream();
        }
        catch( Exception e )
        {
            // If opening fails, the link and read are undone before rethrowing, so the resource's
            // counts stay balanced with no close to follow.
            getResource().removeLink( this );
            getResource().endRead();
            throw e;
        }
    }

    public int read( byte []  bytes ) throws IOException
    {
        if( stream != null )
        {
            return stream.read( bytes );
        }
        else
        {
            // With no stream, a zero-length request returns 0 and any other returns -1 (end of
            // stream), matching the InputStream contract.
            return bytes.length == 0 ? 0 : -1;
        }
    }

    protected abstract InputStream openStream() throws Exception;

    public void mark( int number )
    {
        if( stream != null )
        {
            stream.mark( number );
        }
    }

    /**
     * close calls this before endRead; an override that does not call super leaves the link
     * registered.
     */
    protected void releaseResource()
    {
        getResource().removeLink( this );
    }

    public int read() throws IOException
    {
        if( stream != null )
        {
            return stream.read();
        }
        else
        {
            return -1;
        }
    }

    protected InputStream getStream()
    {
        return stream;
    }

    public int read(byte[] bytes,
                           int off, int len)
        throws IOException
    {
        if( stream != null )
        {
            return stream.read( bytes, off, len );
        }
        else
        {
            return len == 0 ? 0 : -1;
        }
    }

    public long skip(long n) throws IOException
    {
        if( stream != null )
        {
            return stream.skip( n );
        }
        else
        {
            return 0;
        }
    }

    public int available() throws IOException
    {
        if( stream != null )
        {
            return stream.available();
        }
        else
        {
            return 0;
        }
    }

}
