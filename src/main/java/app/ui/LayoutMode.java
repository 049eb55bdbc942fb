/*
 * Declares an object that carries an integer mode and an attached TreeNode4. The five MODE
 * constants take the values 0 to 4, but nothing in the interface ties setMode to that range.
 */
package app.ui;

public interface LayoutMode {

    /**
     * Constant <code>MODE_0=0</code>
     */
    int MODE_0 = 0;
    /**
     * Constant <code>MODE_2=2</code>
     */
    int MODE_2 = 2;
    /**
     * Constant <code>MODE_4=4</code>
     */
    int MODE_4 = 4;
    /**
     * Constant <code>MODE_3=3</code>
     */
    int MODE_3 = 3;
    /**
     * Constant <code>MODE_1=1</code>
     */
    int MODE_1 = 1;

    /**
     * <p>setMode.</p>
     *
     * @param mode a int.
     */
    void setMode(int mode);

    /**
     * <p>getMode.</p>
     *
     * @return a int.
     */
    int getMode();

    /**
     * <p>getNode.</p>
     *
     * @return a {@link TreeNode4} object.
     */
    TreeNode4 getNode();

    /**
     * <p>setNode.</p>
     *
     * @param elem a {@link TreeNode4} object.
     */
    void setNode(TreeNode4 elem);

}
