/*
 * Holds project metadata: five strings set once by the constructor and read back through getters.
 * With no setters they cannot change afterwards, and null values are stored and returned as given.
 */
package app.ui;

public class ProjectInfo3
{
  private String title;
  private String author;
  private String version;
  private String url;
  private String description;
  
  public String getDescription()
  {
    return description;
  }

  public ProjectInfo3( String title, String author, String version, String url, String description )
  {
    this.title = title;
    this.author = author;
    this.version = version;
    this.url = url;
    this.description = description;
  }
  
  public String getTitle()
  {
    return title;
  }
  
  public String getAuthor()
  {
    return author;
  }
  
  public String getUrl()
  {
    return url;
  }
  
  public String getVersion()
  {
    return version;
  }
}
