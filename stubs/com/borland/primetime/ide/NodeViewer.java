// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.ide;

/** A view of an open node (source, design, ...). */
public interface NodeViewer
{
}
