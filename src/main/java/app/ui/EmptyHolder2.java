/*
 * Declares a package-private class with no members declared.
 */
package app.ui;

class EmptyHolder2
{
}
