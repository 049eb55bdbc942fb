/*
 * Creates package nodes by name, with an optional extra flag.
 */
package app.ui;

public interface ElementFactory16 extends ElementFinder {

    PackageNode3 createElement(String name);

    PackageNode3 createElementWithFlag(String name, boolean gen);
}
