package app.ui;

import java.io.InputStream;

/**
 * Base for a document with title, comment, location and binary content. Subclasses decide how
 * content is stored and loaded, and which format they report.
 */
public abstract class ExportedDocument
{
    private String comment;

    private String title;

    private String location;

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public String getComment()
    {
        return this.comment;
    }

    public String getTitle()
    {
        return this.title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getLocation()
    {
        return this.location;
    }

    public void setLocation(String url)
    {
        this.location = url;
    }

    /** Embeds the binary content in this instance */
    public abstract void setContent(byte[] bytes);

    /** Returns the binary content embedded in this instance */
    public abstract byte[] getContent();

    /** Loads the document from the given stream */
    public abstract void load(InputStream input);

    public abstract String getFormat();
}
