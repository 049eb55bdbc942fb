/*
 * A storage entry backed by a single file. Its streams wrap this object in FileOutputWriter or
 * FileStreamLoader, and closeStreams deletes the file if it exists and drops the reference.
 */
package app.ui;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

class FileStreamStorage extends StoredFile
{
  private File file;

  public synchronized OutputStream createOutputStream(boolean pAppend)
    throws Exception
  {
    return new FileOutputWriter(this, pAppend);
  }

  public synchronized InputStream createInputStream()
    throws Exception
  {
    return new FileStreamLoader(this);
  }

  protected void closeStreams()
  {
    if (this.file.exists())
      this.file.delete();
    // From here on getFile returns null until setFile is called again.
    this.file = null;
  }

  protected File getFile()
  {
    return this.file;
  }

  public FileStreamStorage(FileStore pStore, String pName, File pFile)
  {
    super(pStore, pName);
    setFile(pFile);
  }

  protected void setFile(File pFile)
  {
    this.file = pFile;
  }
}
