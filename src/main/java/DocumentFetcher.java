/*
 * Background thread that downloads the text at the owner panel's destination URL and passes it to
 * the panel's handleResponse. Before connecting, it stores url, working and connection into the
 * shared UpdatePanel2. It reads the whole body into memory in 1024-byte chunks. Any failure is
 * logged and no response is delivered.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;

class DocumentFetcher extends Thread
{
    public void run()
    {
        try
        {
            UpdatePanel2 o = this.document;
            o.url = new URL(o.destination);
            o.working = true;
            o.connection = o.url.openConnection();
            o.connection.connect();
            InputStream is = o.connection.getInputStream();
            int len;
            byte[] bytes = new byte[512];
            DataInputStream dis = new DataInputStream(is);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bytes = new byte[1024];
            len = dis.read(bytes);
            // read returns -1 at end of stream. A full 1024-byte read writes the whole buffer; a
            // shorter read writes only len bytes.
            while (len > 0)
            {
                if ((len == 1024))
                {
                    bos.write(bytes);
                }
                else
                {
                    bos.write(bytes, 0, len);
                }
                len = dis.read(bytes);
            }
            
            // Decodes the bytes with the platform default charset.
            String result = bos.toString();
            
            bos.close();
            o.handleResponse(result);
        }
        catch (Exception e)
        {
            Log.logThrowable(e);
        }
    }
    
    /** Creates a new instance of DocumentFetcher */
    DocumentFetcher(final UpdatePanel2 document)
    {
        this.document = document;
    }
    
    private final UpdatePanel2 document;
}
