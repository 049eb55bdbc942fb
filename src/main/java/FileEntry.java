import java.io.File;

/**
 * An entry that holds name, url, mirror,
 * checksum, size, hash and destination of one file
 */
@SuppressWarnings("all")
public class FileEntry {
   
    private String url ;    // url of the file
    private String name;    // file name
    private String checksum; //  checksum of file
    private String hash;    // hash of file
    private File file;      // file at the destination
    private String mirror;  // mirror of file url
    
    private String destination; // destination path
    private long size;       // file size

    /**
     * All strings start empty; destination and file stay null and size stays 0.
     */
    public FileEntry() {
        name = "";
        url = "";
        mirror = "";
        checksum = "";
        hash = "";
    }
    /**
     * Size is not taken from the arguments and stays 0 until setSize is called.
     */
    public FileEntry(String name, String url, String mirror,
            String checksum, String hash, String destination) {
        this.name = name;
        this.url = url;
        this.mirror = mirror;
        this.checksum = checksum;
        this.destination = destination;
        this.hash = hash;
        // A null destination makes the File constructor throw; the exception is swallowed and file
        // stays null.
        try {
            file = new File(this.destination);
        } catch (Exception e) {
        }
        
    }
    
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
    public File getFile() {
        return file;
    }
    public void setName(String name) {
        this.name = name;
    }
    /** 
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }
    /** 
     * @param mirror the mirror to set
     */
    public void setMirror(String mirror) {
        this.mirror = mirror;
    }
    
    /**
     * The file field is not updated here; it keeps the earlier path until setFile is called.
     */
    public void setDestination(String destination) {
        this.destination = destination;
    }
    public void setSize(long size) {
        this.size = size;
    }
    /**
     * @return the size
     */
    public long getSize() {
        return size;
    }
    /** 
     * @return the destination
     */
    public String getDestination() {
        return destination;
    }
    /**
     * @return the hash
     */
    public String getHash() {
        return hash;
    }
    /**
     * @param hash the hash to set
     */
    public void setHash(String hash) {
        this.hash = hash;
    }
    
    /** 
     * @return the checksum
     */
    public String getChecksum() {
        return checksum;
    }
    /** 
     * @return the mirror
     */
    public String getMirror() {
        return mirror;
    }
    /** 
     * @return the name
     */
    public String getName() {
        return name;
    }
    /** 
     * @param file the file to set
     */
    public void setFile(File file) {
        this.file = file;
    }
    /** 
     * @return the url
     */
    public String getUrl() {
        return url;
    }
}
