// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.vfs;

public class InvalidUrlException extends Exception
{
    public InvalidUrlException(String message)
    {
        super(message);
    }
}
