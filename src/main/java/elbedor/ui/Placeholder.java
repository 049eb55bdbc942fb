/*
 * Declares an empty package-private class with no members.
 */
package elbedor.ui;

class Placeholder {
}
