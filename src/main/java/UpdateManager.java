/*
 * Manages update packages in one directory, as a singleton. Scanning reads each file ending in
 * ".vpu" as a zip archive, extracts the entry whose name ends in "VPUpdate.xml" and parses its
 * product attributes into a FileEntry stored in updateList. updateList is null until
 * scanUpdateDirectory has run, so the query methods need a scan first. getLatestUpdates keeps one
 * entry per URL, choosing the greatest checksum string, and findEarliestUpdate returns the entry
 * with the oldest file modification time among the list's matches.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UpdateManager
{
  private File updateDirectory;
  private static UpdateManager instance;
  private ElementContainer updateList;
  
  public void setUpdateDirectory(String path)
  {
    this.updateDirectory = new File(path);
  }
  
  public void scanUpdateDirectory(File directory)
  {
    // Each scan replaces the list, so reloadUpdates rebuilds it from scratch instead of appending.
    this.updateList = new ElementList();
    this.updateDirectory = directory;
    try
    {
      if (directory.exists())
      {
        File[] files = directory.listFiles();
        for (int i = 0; i < files.length; i++) {
          // The suffix test is case-sensitive.
          if (files[i].getName().endsWith(".vpu"))
          {
            FileInputStream stream = new FileInputStream(files[i]);
            // parseUpdate returns null for an unreadable file, so nulls can be added to the list.
            // getLatestUpdates skips them after the first element.
            this.updateList.addElement(parseUpdate(files[i]));
          }
        }
      }
    }
    catch (Exception ignored) {}
  }
  
  public String readVersionXml(InputStream input)
  {
    String str = "";
    try
    {
      ZipInputStream zipStream = new ZipInputStream(input);
      // The first entry whose name ends with the suffix is read. The method returns null when no
      // entry matches and also when reading fails.
      for (ZipEntry entry = zipStream.getNextEntry(); entry != null; entry = zipStream.getNextEntry()) {
        if (entry.getName().endsWith("VPUpdate.xml"))
        {
          ByteArrayOutputStream output = new ByteArrayOutputStream();
          byte[] buffer = new byte[1024];
          int read = zipStream.read(buffer);
          while (read > 0)
          {
            // A full read writes the whole buffer, and a shorter read writes only the bytes
            // filled.
            if (read == 1024) {
              output.write(buffer);
            } else {
              output.write(buffer, 0, read);
            }
            read = zipStream.read(buffer);
          }
          // The bytes are decoded with the platform's default charset.
          str = output.toString();
          output.close();
          zipStream.close();
          return str;
        }
      }
      zipStream.close();
      return null;
    }
    catch (Exception ignored) {}
    return null;
  }
  
  public FileEntry[] getLatestUpdates()
  {
    Hashtable entriesByUrl = new Hashtable();
    FileEntry entry;
    // Returns null when the list is empty or when its first element is null, even if later
    // elements exist.
    if ((this.updateList.getElementCount() > 0) && (this.updateList.getElement(0) != null))
    {
      entriesByUrl.put(this.updateList.getElement(0).getUrl(), this.updateList.getElement(0));
      for (int i = 1; i < this.updateList.getElementCount(); i++)
      {
        entry = this.updateList.getElement(i);
        if (entry == null) {
          continue;
        }
        if (entriesByUrl.get(entry.getUrl()) != null)
        {
          FileEntry existing = (FileEntry)entriesByUrl.get(entry.getUrl());
          // The checksums are compared as strings, not numbers. For two entries at the same URL
          // with "2" and "10", "10" sorts lower, so the "2" entry is kept.
          if (entry.getChecksum().compareTo(existing.getChecksum()) > 0) {
            entriesByUrl.put(entry.getUrl(), entry);
          }
        }
        else
        {
          entriesByUrl.put(entry.getUrl(), entry);
        }
      }
      // The array order follows the Hashtable's enumeration, not the order of the list.
      FileEntry[] result = new FileEntry[entriesByUrl.size()];
      Enumeration elements = entriesByUrl.elements();
      for (int k = 0; elements.hasMoreElements(); k++) {
        result[k] = ((FileEntry)elements.nextElement());
      }
      return result;
    }
    return null;
  }
  
  public ElementContainer getUpdateList()
  {
    return this.updateList;
  }
  
  private UpdateManager() {}
  
  public FileEntry findEarliestUpdate(String first, String second, String third)
  {
    ElementContainer matches = this.updateList.createChild(first, second, third);
    FileEntry earliest = matches.getElement(0);
    for (int i = 1; i < matches.getElementCount(); i++) {
      // A strict comparison means that for equal modification times the entry found first is kept.
      if (matches.getElement(i).getFile().lastModified() < earliest.getFile().lastModified()) {
        earliest = matches.getElement(i);
      }
    }
    return earliest;
  }
  
  public static UpdateManager getInstance()
  {
    if (instance == null) {
      instance = new UpdateManager();
    }
    return instance;
  }
  
  public void reloadUpdates()
  {
    scanUpdateDirectory(this.updateDirectory);
  }
  
  public FileEntry parseUpdate(File file)
  {
    String str = "";
    try
    {
      str = readVersionXml(new FileInputStream(file));
      XmlDocumentLoader loader = new XmlDocumentLoader();
      // If readVersionXml returned null or the XML is malformed, the exception lands in the catch
      // and the method returns null.
      XmlDocument document = loader.loadString(str);
      XmlElementWrapper root = document.getRootElement();
      String productName = root.getString("productName");
      String productValue = root.getString("productValue");
      String version = root.getString("version");
      String buildNumber = root.getString("buildnumber");
      // The description comes from the value attribute of the first Description child.
      String description = root.getChildElementNamedAt("Description", 0).getString("value");
      FileEntry entry = new FileEntry(productName, productValue, version, buildNumber, description, file.getName());
      // The size recorded is the length of the whole archive file.
      entry.setSize(file.length());
      return entry;
    }
    catch (Exception exception)
    {
      return null;
    }
  }
}
