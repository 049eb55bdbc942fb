/*
 * Document metadata contract: author and name are read-only, while comment, title and modified
 * date can be read and set; it also has a clear operation.
 */
package app.ui;

import java.util.Date;

public interface DocumentInfo {

    String getAuthor();

    String getComment();

    void clear();

    void setComment( String value );

    java.util.Date getModified();

    String getTitle();

    void setTitle( String value );

    String getName();

    void setModified( java.util.Date value );

}
