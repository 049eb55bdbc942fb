package app.ui;

/**
 * Mutable holder of generator settings. Fields other than timestamp start as null or false until
 * set.
 */
public class GeneratorOptions
{
    private String outputDir;
    /**
     * Each instance starts with a fresh id from IdGenerator2 as its timestamp. setTimestamp
     * replaces it.
     */
    private String timestamp = IdGenerator2.nextBase64Id();
    private String author;
    
    private boolean enabled;
    private String title;
    
    public String getTitle()
    {
        return title;
    }
    /**
     * @param outputDir The outputDir to set.
     */
    public void setOutputDir(String outputDir)
    {
        this.outputDir = outputDir;
    }
    /**
     * @param title The title to set.
     */
    public void setTitle(String title)
    {
        this.title = title;
    }
    /**
     * @param timestamp The timestamp to set.
     */
    public void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }
    /**
     * @return Returns the author.
     */
    public String getAuthor()
    {
        return author;
    }
    /**
     * @return Returns the outputDir.
     */
    public String getOutputDir()
    {
        return outputDir;
    }
    /**
     * @param enabled The enabled to set.
     */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
    /**
     * @param author The author to set.
     */
    public void setAuthor(String author)
    {
        this.author = author;
    }
    /**
     * @return Returns the timestamp.
     */
    public String getTimestamp()
    {
        return timestamp;
    }
    /**
     * @return Returns the enabled.
     */
    public boolean isEnabled()
    {
        return enabled;
    }
}
