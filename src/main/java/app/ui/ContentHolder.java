/*
 * Lets an implementer hold one Project2 as its content, which is stored with setContent and read
 * back with getContent.
 */
package app.ui;

public interface ContentHolder {
    void setContent(Project2 project2);

    Project2 getContent();
}
