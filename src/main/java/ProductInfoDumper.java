/*
 * Scans a fixed update directory, then logs the url and checksum of each latest update entry; any
 * exception ends the run and is discarded without logging.
 */
import java.io.File;

public class ProductInfoDumper {
    final static int BUFFER_SIZE = 1024; 
    public static void dump(String[] args) {
        try {
  		  UpdateManager jupdates = UpdateManager.getInstance();
  		  jupdates.scanUpdateDirectory(new File("D:/temp"));
  		  jupdates.getUpdateList();
  		  FileEntry[] entries = jupdates.getLatestUpdates();
  		  for(int i = 0; i < entries.length; ++i)
  		    Log.logLine("Product: " + entries[i].getUrl() + " Build: " + entries[i].getChecksum());
        }
        catch(Exception e) {
        }
    }
}
