/*
 * Reads or writes one header entry: the bytes of "VPModeler", then a three-digit zero-padded
 * decimal length, then that many content bytes. The InputStream constructor parses an entry and
 * sets loaded only when the magic matches. The OutputStream constructor writes an entry but never
 * sets content or loaded, so getContent returns null and isLoaded returns false for it.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//------------------------------------------------------------------------------
// Class VpFileEntry
// Header entry: magic, 3-digit length, content
//------------------------------------------------------------------------------
public class VpFileEntry {

  public static final String FILE_MAGIC = "VPModeler";

  private String content;
  private boolean loaded;
  
  public boolean isLoaded() { return loaded; }

  public VpFileEntry(InputStream file) throws Exception {
    loaded = false;
    content  = null;
    readEntry(file);
  }

  private void writeEntry(OutputStream file, String sql) throws IOException {
    file.write(FILE_MAGIC.getBytes()); //Write magic

    // The length counts encoded bytes rather than characters, so it matches what is written after
    // it.
    final byte[] content = sql.getBytes(); //Learn length of record
    final int length = content.length;


    //Fill length with 0's
    final String sizeOfBlock;
    // Examples: a length of 7 becomes "007", 42 becomes "042" and 512 stays "512".
    if (length < 10)
      sizeOfBlock = "00" + String.valueOf(length);
    else if (length < 100)
      sizeOfBlock = "0" + String.valueOf(length);
    else
      sizeOfBlock = String.valueOf(length);

    file.write(sizeOfBlock.getBytes());
    file.write(content);
  }

  private void readEntry(InputStream file) throws Exception {
    final String modelState;
    
    int l = 0;
    l = FILE_MAGIC.getBytes().length;
    byte[] buffer = new byte[l];
    
    file.read(buffer);
    modelState = new String(buffer);

    //No magic, nothing to load
    if (!FILE_MAGIC.equals(modelState)) return;
    
    //Get length of content
    l = 3;
    buffer = new byte[l];
    file.read(buffer);
    final String sizeOfBlock = new String(buffer);
    
    //Load content
    l = Integer.parseInt(sizeOfBlock);
    buffer = new byte[l];
    file.read(buffer);
    content = new String(buffer);
    
    loaded = true;
  }

  public VpFileEntry(OutputStream file, String sql) throws IOException {
    content = null;
    writeEntry(file, sql);
  }
  
  public String getContent() { return content; }
} //end of VpFileEntry class
