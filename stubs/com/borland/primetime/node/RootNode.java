// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.node;

/** The node at the top of a project's tree: the project itself. */
public interface RootNode
{
}
