/*
 * Contract for a view host: receive code events, show two strings, resize, refresh and dispose.
 */
package app.ui;

public interface ViewHost {

    void onEvent(CodeElement code);

    void show(String s1, String s2);

    void dispose();

    void setSize(int i1, int j1);

    void refresh();

}
