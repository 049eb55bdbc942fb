/*
 * Extends GridView with a parent link, registration of ModelChangeListener12 children, an
 * InputListener owner, and integer settings for depth, range, index, mode, weight and level.
 */
package app.ui;

public interface ElementContainer3 extends GridView {

	void addChild(ModelChangeListener12 listener);

	void setDepth(int chars);

	void setRange(int low, int high);

	void setIndex(int index);

	GridView getParent();

	void removeChild(ModelChangeListener12 listener);

	int getCount();

	void setMode(int align);

	int getSize();

	int getWeight();

	void setWeight(int weight);

	void setOwner(InputListener linker);

	int getLevel();

	InputListener getOwner();

}
