/*
 * Mutable holder for the details of a connection: host name, title, user name, password, database
 * and base URL, each with a plain getter and setter and no checks on the value.
 */
package app.ui;

public class ConnectionInfo
{
    private String hostName;
    private String title;
    private String username;
    private String password;
    private String database;
    private String baseUrl;

    public String getUsername ()
    {
        return username;
    }
    public String getPassword ()
    {
        return password;
    }
    public String getDatabase ()
    {
        return database;
    }
    public String getHostName ()
    {
        return hostName;
    }
    public void setTitle (String title)
    {
        this.title = title;
    }
    public String getTitle ()
    {
        return title;
    }
    public void setBaseUrl (String baseUrl)
    {
        this.baseUrl = baseUrl;
    }
    public void setHostName (String hostName)
    {
        this.hostName = hostName;
    }
    public void setPassword (String password)
    {
        this.password = password;
    }
    public void setDatabase (String database)
    {
        this.database = database;
    }
    public void setUsername (String username)
    {
        this.username = username;
    }
    public String getBaseUrl ()
    {
        return baseUrl;
    }

    public ConnectionInfo ()
    {
        baseUrl = "http://";
    }
}
