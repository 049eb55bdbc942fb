package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * This class renders a group of items as subordinate views.
 * 
 */
public class ContainerView extends JComponent {
	private static final long serialVersionUID = 5L;

	public static final int MODE_SINGLE = 1;

	public static final int MODE_DEFAULT = 0;

	private SelectionModel layoutPolicy = new SelectionModel2();
	private static final int DEFAULT_HEIGHT = 50;

	/**
	 * Default constructor
	 */
	public ContainerView() {
		this(new ElementModel());
	}

	/**
	 * Create a new instance from a model element.
	 * 
	 * @param inModel
	 */
	public ContainerView(ElementCallbacks inModel) {

		// modelObserver is already set here, because field initializers run before the constructor
		// body.
		setModel(inModel);
	}

	public void setEditable(boolean inEdit) {
		model.setVisible(inEdit);
	}

	/**
	 * Hold the last scheduled move for the ResizeAnimator, which is given only this view.
	 */
	int toIndex, fromIndex;

	/**
	 * Schedule a reorder.
	 * 
	 * @param inFrom
	 * @param inTo
	 */
	private void scheduleMove(int inFrom, int inTo) {
		// clamp both indices to the last child
		if (inFrom >= getComponentCount()) {
			// With no children this gives -1. Negative indices are never raised.
			inFrom = getComponentCount() - 1;
		}

		if (inTo >= getComponentCount()) {
			inTo = getComponentCount() - 1;
		}

		// Clamping runs before this check. A move requested while suspended is dropped, not
		// queued.
		if (suspended) {
			return;
		}

		// Equal indices need no animation, only a relayout.
		if (inFrom == inTo) {
			doLayout(); // ensure layout
			return;
		}

		fromIndex = inFrom;
		toIndex = inTo;
		ResizeAnimator anim = new ResizeAnimator(this);
		anim.start();
	}

	/**
	 * Update the layout style on children.
	 * 
	 * @param inType
	 */
	private void updateChildStyles(int inType) {

		Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof CollapsableToolBarTab) {
				applyChildStyle((CollapsableToolBarTab) comps[i], inType);
			}
		}
	}


	/**
	 * Remove all children.
	 */
	protected void removeChildren() {
		Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof CollapsableToolBarTab) {
				((CollapsableToolBarTab) comps[i]).clearItems();
			}
		}
		// Each tab's items are cleared before the tabs themselves are removed.
		removeAll();
	}

	/**
	 * Add a model child to the container.
	 * 
	 * @param inEvt
	 */
	protected void addChild(ModelChangeEvent inEvt) {
		ModelElementKey tab = inEvt.getElementKey();
		// The event kind is used as the insertion position.
		int index = inEvt.getKind();
		CollapsableToolBarTab child = ModuleRegistry.getInstance().createHandle(
				tab);
		if (child != null) {
			int count = model.countOf(tab);
			for (int i = 0; i < count; i++) {
				SelectableComponent item = ModuleRegistry.getInstance().createInstance(
						model.getKey(tab, i));
				if (item != null) {
					child.addItem(item);
				}
			}
			// Container.add throws IllegalArgumentException unless index is -1 or between 0 and
			// the child count.
			add(child, index);
			applyChildStyle(child, model.size());
			child.removeTab();
			doLayout();
		}
	}

	/**
	 * Find the index of a child component.
	 * 
	 * @param inChild
	 * @return
	 */
	public int indexOfChild(CollapsableToolBarTab inChild) {
		Component[] comps = getComponents();
		// A child that is not found yields comps.length, not -1. With 3 children that is 3.
		int index = comps.length;
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] == inChild) {
				index = i;
				break;
			}
		}

		return index;
	}

	/**
	 * Return the current layout style.
	 * 
	 * @return
	 */
	public int getLayoutStyle() {
		ElementCallbacks model = getModel();
		return model.size();
	}

	/**
	 * Reorder a child component.
	 * 
	 * @param index
	 */
	protected void reorderChild(CollapsableToolBarTab inChild, int inIndex) {
		// Acts only on a direct child of this view. Any other component is ignored.
		if (inChild.getParent() == this) {
			ElementCallbacks parent = model;
			parent.setPosition(inChild.getModel(), inIndex);
		}
	}


	/**
	 * Move a child from one position to another within the container.
	 * 
	 * @param inEvt
	 */
	protected void moveChild(ModelChangeEvent inEvt) {
		int from = inEvt.getRow();
		int to = inEvt.getColumn();
		// The component at from must be a CollapsableToolBarTab, or the cast throws.
		CollapsableToolBarTab child = (CollapsableToolBarTab) getComponent(from);
		remove(child);

		// Removing the child shifts later children down by one, so to means "before the child that
		// was at to". For A,B,C,D with from=1 and to=3 the order becomes A,C,B,D.
		if (from > to) {
			add(child, to);
		} else {
			add(child, to - 1);
		}

		child.removeTab();
		doLayout();
	}

	/**
	 * Apply a layout style to a component.
	 * 
	 * @param inChild
	 * @param inType
	 */
	private void applyChildStyle(CollapsableToolBarTab inChild, int inType) {
		// Only MODE_SINGLE gives a ListLayout. Any other value, including unknown ones, gives
		// FlowWrapLayout, and each call creates a new layout.
		switch (inType) {
		case ContainerView.MODE_SINGLE:
			inChild.setItemLayout(new ListLayout());
			break;
		default:
			inChild.setItemLayout(new FlowWrapLayout());
			break;
		}
	}

	/**
	 * Get the current layout policy.
	 * 
	 * @return
	 */
	public SelectionModel getLayoutPolicy() {
		return layoutPolicy;
	}

	/**
	 * Return whether the layout is configured to a fixed style.
	 * 
	 * @return
	 */
	public boolean isFixedLayout() {
		ElementCallbacks model = getModel();
		return model.isEmpty();
	}

	/**
	 * Find a subordinate component.
	 * 
	 * @param inModel
	 * @return
	 */
	public CollapsableToolBarTab findChild(ModelElementKey inModel) {
		Component[] comps = getComponents();
		CollapsableToolBarTab child = null;
		for (int i = 0; i < comps.length; i++) {
			// Tabs are matched by title against the key's owner, and only the first match is
			// returned.
			if ((comps[i] instanceof CollapsableToolBarTab)
					&& ((CollapsableToolBarTab) comps[i]).getTabTitle2().equals(
							inModel.getOwner())) {
				child = (CollapsableToolBarTab) comps[i];
				break;
			}
		}

		return child;
	}

	/**
	 * Add all children of a model.
	 * 
	 * @param inEvt
	 */
	protected void addChildren(ModelChangeEvent inEvt) {
		ModelKey[] values = inEvt.getItems();
		CollapsableToolBarTab next = findChild(inEvt.getElementKey());
		if (next != null) {
			for (int i = 0; i < values.length; i++) {
				SelectableComponent item = ModuleRegistry.getInstance().createInstance(
						values[i]);
				if (item != null) {
					// The i-th value goes to position getIndex()+i.
					next.insertItem(item, inEvt.getIndex() + i);
				}
			}
			next.doLayout();
		}
	}
	/**
	 * Configure the container with a specific model.
	 * 
	 * @param inModel
	 */
	public void setModel(ElementCallbacks inModel) {
		// Old views are cleared and the observer is detached before the new model is attached. A
		// null inModel throws at addListener.
		removeChildren();
		if (model != null) {
			model.removeListener(modelObserver);
		}

		model = inModel;
		model.addListener(modelObserver);
		rebuild();
	}

	/**
	 * @return the container's model
	 */
	public ElementCallbacks getModel() {
		return model;
	}

	/**
	 * Add a subordinate view to the container.
	 * 
	 * @see Container#add(Component)
	 */
	public Component add(Component inComp) {
		// Only CollapsableToolBarTab instances are added. Any other component is returned without
		// being added.
		if (inComp instanceof CollapsableToolBarTab) {
			Container tmp = inComp.getParent();
			CollapsableToolBarTab child = (CollapsableToolBarTab) inComp;
			child.setListener(layoutPolicy);
			super.add(inComp);
			// Adding moves the child out of its previous parent, so that parent is laid out again.
			if (tmp != null) {
				tmp.doLayout();
			}
		}

		return inComp;
	}

	/**
	 * Update the model when a value has changed.
	 * 
	 * @param inEvt
	 */
	protected void handleMove(ValueChangeEvent inEvt) {
		int fromIndex = model.indexOf(inEvt.getOldValue());
		int toIndex = model.indexOf(inEvt.getNewValue());
		scheduleMove(fromIndex, toIndex);
	}

	/**
	 * Override layout
	 * 
	 * @see Container#doLayout()
	 */
	public void doLayout() {
		Component[] comps = getComponents();
		int w = getWidth();
		Dimension barDim = new Dimension(w, 20);
		// The selected tab fills the leftover height and every other tab gets a 20px bar. With
		// height 200, 4 children and selection 1: y=0/h20, y=20/h140, y=160/h20, y=180/h20. If
		// index is below 0, every child is docked at the bottom.
		int index = model.indexOf(model.getElement());

		if (!suspended) {
			// children before the selected one stack at the top, those after it
			// at the bottom, and the selected one takes the remaining height
			for (int i = 0; i < comps.length; i++) {
				if (i < index) {
					comps[i].setBounds(0, i * 20, w, 20);
					comps[i].repaint();
				}

				if (i == index) {
					int place = i * 20;
					int availHeight = getHeight()
							- (comps.length - 1) * 20;
					comps[i].setBounds(0, place, w, availHeight);
					comps[i].doLayout();
					comps[i].repaint();
				}
				if (i > index) {
					int newindex = getHeight()
							- (comps.length - i) * 20;
					comps[i].setBounds(0, newindex, w, 20);
					comps[i].repaint();
				}
			}
		} else {
			// While suspended, children keep their current heights and are stacked top to bottom.
			Rectangle r = new Rectangle(0, 0, 0, 0);
			for (int i = 0; i < comps.length; i++) {
				comps[i].setBounds(0, r.y + r.height, w,
						comps[i].getHeight());
				r = comps[i].getBounds();
			}
		}
	}

	/**
	 * Add a subordinate view to the container.
	 * 
	 * @see Container#add(Component, int)
	 */
	public Component add(Component inComp, int inIndex) {
		if (inComp instanceof CollapsableToolBarTab) {
			Container tmp = inComp.getParent();
			CollapsableToolBarTab child = (CollapsableToolBarTab) inComp;
			child.setListener(layoutPolicy);
			super.add(inComp, inIndex);
			if (tmp != null) {
				tmp.doLayout();
			}
		}

		return inComp;
	}
	
	/**
	 * When true, doLayout stacks by current height and scheduleMove ignores requests.
	 */
	boolean suspended = false;
	/**
	 * Model has removed a subordinate field.
	 * 
	 * @param inEvt
	 */
	protected void removeChild(ModelChangeEvent inEvt) {
		ModelElementKey tab = inEvt.getElementKey();
		Component[] comps = getComponents();

		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof CollapsableToolBarTab) {
				CollapsableToolBarTab inst = (CollapsableToolBarTab) comps[i];
				if (inst.getTabTitle2().equals(tab.getOwner())) {
					// Only the first matching tab is removed, and no relayout follows here.
					remove(comps[i]);
					break;
				}
			}
		}

	}

	/**
	 * Rebuild the interface structure from the model.
	 *  
	 */
	private void rebuild() {
		removeAll();

		ElementCallbacks ensureModel = model;
		int count = ensureModel.getCount();
		for (int i = 0; i < count; i++) {
			ModelElementKey nextTab = ensureModel.getElementAt(i);
			CollapsableToolBarTab nextTabView = ModuleRegistry.getInstance().createHandle(
					nextTab);
			if (nextTabView != null) {
				int vCount = ensureModel.countOf(nextTab);
				for (int j = 0; j < vCount; j++) {
					SelectableComponent inst = ModuleRegistry.getInstance().createInstance(
							ensureModel.getKey(nextTab, j));
					if (inst != null) {
						nextTabView.addItem(inst);
					}
				}
				add(nextTabView);
			}
		}
		// Styles are applied after all tabs exist, because updateChildStyles only visits current
		// children.
		updateChildStyles(ensureModel.size());
		validate();
		doLayout();

	}


	/**
	 * Remove the given values from a tab.
	 * 
	 * @param inEvt
	 */
	protected void updateChildValues(ModelChangeEvent inEvt) {
		ModelKey[] cached = inEvt.getItems();
		CollapsableToolBarTab vTab = findChild(inEvt.getElementKey());
		if (vTab != null) {
			for (int i = 0; i < cached.length; i++) {
				// Each item is removed by its second part, not by the whole key.
				vTab.removeItem(cached[i].getSecond());
			}
		}
	}
	/**
	 * The containers model.
	 */
	private ElementCallbacks model;

	/**
	 * setModel attaches this observer to the current model and detaches it from the previous one.
	 */
	private ModelChangeListener5 modelObserver = new ModelChangeForwarder3(this);


	/**
	 * Observe style changes.
	 * 
	 * @param inEvt
	 */
	protected void handleRefresh(ValueChangeEvent inEvt) {
		int index = inEvt.getIndex();
		// The event index is taken as a style: MODE_SINGLE, or anything else for flow layout.
		updateChildStyles(index);
	}

}
