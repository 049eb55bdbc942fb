// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.util;

/** Thrown by a listener to stop what the host is about to do. */
public class VetoException extends Exception
{
    public VetoException(String message)
    {
        super(message);
    }
}
