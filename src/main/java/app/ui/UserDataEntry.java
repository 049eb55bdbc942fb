/*
 * Stores one user data file in a FileStore under a key held in filePath, which the constructor
 * sets to a freshly generated id. Every read, write and delete first resolves the stored file by
 * calling createItem on the store with that key, and does nothing or returns null when the store
 * or key is null.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UserDataEntry {

    private String fileName;
    private String filePath;
    private FileStore owner;

    /**
     * Returns null when the file cannot be resolved or has no stream; the caller must close the
     * returned stream.
     */
    public InputStream openInput() throws Exception
    {
        InputStream inputStream=null;
        StoredFile fileElement=resolveFile();
        if(fileElement!=null){
            inputStream=fileElement.getInputStream();
        }
        return inputStream;
    }

    public void writeBytes(byte[] bb)
    {
        OutputStream outputStream;
        StoredFile fileElement;
        // A null array writes nothing; write and close failures are logged, never thrown.
        if(bb!=null){
            fileElement=resolveFile();
            if(fileElement!=null){
                try{
                    outputStream=fileElement.getOutputStream();
                    if(outputStream!=null){
                        try{
                            outputStream.write(bb);
                        }
                        catch(Throwable exc){
                            {
                                Log.logThrowableError(exc);
                            }
                        }
                        finally{
                            outputStream.close();
                        }
                    }
                }
                catch(Throwable exc){
                    {
                        Log.logThrowableError(exc);
                    }
                }
            }
        }
    }

    /**
     * Same as openInput but for writing; the caller closes the returned stream.
     */
    public OutputStream openOutput() throws Exception
    {
        OutputStream outputStream=null;
        StoredFile fileElement=resolveFile();
        if(fileElement!=null){
            outputStream=fileElement.getOutputStream();
        }
        return outputStream;
    }

    public void setFileName(String p)
    {
        this.fileName=p;
    }

    public String getFileName()
    {
        return this.fileName;
    }

    /**
     * Disposes the resolved stored file; with no store or key it does nothing.
     */
    public void deleteFile()
    {
        StoredFile fileElement=resolveFile();
        if(fileElement!=null){
            fileElement.dispose();
        }
    }

    /**
     * The generated id can be replaced later through setFilePath, as the project loader does with
     * a stored id.
     */
    protected UserDataEntry(FileStore owner)
    {
        this.filePath=IdGenerator2.nextBase64Id();
        this.owner=owner;
    }

    private StoredFile resolveFile()
    {
        StoredFile fileElement=null;
        if(owner!=null&&filePath!=null){
            fileElement=owner.createItem(filePath);
        }
        return fileElement;
    }

    public String getFilePath()
    {
        return this.filePath;
    }

    public void setFilePath(String v)
    {
        this.filePath=v;
    }

    /**
     * Reads the stream into memory in 1024-byte chunks; a 2500-byte file takes reads of 1024, 1024
     * and 452 bytes before a read returns -1, giving a 2500-byte array. A read failure, a missing
     * file or a null stream gives null instead of an exception.
     */
    public byte[] readBytes()
    {
        ByteArrayOutputStream byteArrayStream;
        InputStream inputStream;
        StoredFile fileElement;
        byte[] bb=null;
        fileElement=resolveFile();
        if(fileElement!=null){
            try{
                inputStream=fileElement.getInputStream();
                if(inputStream!=null){
                    try{
                        byte[] buffer=new byte[1024];
                        int n;
                        byteArrayStream=new ByteArrayOutputStream();
                        try{
                            n=inputStream.read(buffer);
                            // The loop ends on any read result of zero or less, not only on end of
                            // stream.
                            while(n>0){
                                byteArrayStream.write(buffer,0,n);
                                n=inputStream.read(buffer);
                            }
                            bb=byteArrayStream.toByteArray();
                        }
                        catch(Throwable thr){
                            {
                                Log.logThrowableError(thr);
                            }
                        }
                        finally{
                            byteArrayStream.close();
                        }

                    }
                    catch(Throwable exc){
                        {
                            Log.logThrowableError(exc);
                        }
                    }
                    finally{
                        inputStream.close();
                    }
                }
            }
            catch(Throwable thr){
                {
                    Log.logThrowableError(thr);
                }
            }
        }
        return bb;
    }
}
