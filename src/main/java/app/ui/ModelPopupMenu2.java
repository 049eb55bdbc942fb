/*
 * Popup menu for a candidate item. While the item has no model, it offers a radio group for
 * choosing among five candidate types, an optional create-model entry and a remove entry. Once a
 * model exists, it offers only a remove entry. Each entry is wired to its own listener, which
 * receives this menu.
 */
package app.ui;

import javax.swing.ButtonGroup;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

public class ModelPopupMenu2
  extends AdjustingPopupMenu implements CandidateModelBase {
  CandidatePanel controller;
  CandidateItemPresenter element;
  NodeView context;

  /**
   * Used only when the item already has a model; this removal uses a different listener from the
   * one at the end of addTypeItems.
   */
  private void addRemoveItem() {
    JMenuItem remove = new JMenuItem("Remove",REMOVE_ICON);
    remove.addActionListener(new DeleteConfirmListener(this));
    add(remove);
  }

  private void addTypeItems() {
    JRadioButtonMenuItem item;
    ButtonGroup group = new ButtonGroup();

    // Radio items are added in the order 2, 1, 3, 4, 0, and each is pre-selected when it matches
    // the current type; the ButtonGroup keeps at most one selected.
    item = new JRadioButtonMenuItem(TYPE_NAMES[2],TYPE_ICON_2);
    item.addActionListener(new OwnerActionListener15(this));
    group.add(item);
    add(item);
    item.setSelected(element.getCandidateType() == CandidateItemPresenter.CANDIDATE_TYPE_2);

    item = new JRadioButtonMenuItem(TYPE_NAMES[1],TYPE_ICON_1);

    item.addActionListener(new ToggleListener9(this));
    group.add(item);
    add(item);
    item.setSelected(element.getCandidateType() == CandidateItemPresenter.CANDIDATE_TYPE_1);

    item = new JRadioButtonMenuItem(TYPE_NAMES[3],TYPE_ICON_3);

    item.addActionListener(new ApplyActionListener5(this));
    group.add(item);
    add(item);
    item.setSelected(element.getCandidateType() == CandidateItemPresenter.CANDIDATE_TYPE_3);

    item = new JRadioButtonMenuItem(TYPE_NAMES[4],TYPE_ICON_4);

    item.addActionListener(new LayoutActionListener2(this));
    group.add(item);
    add(item);
    item.setSelected(element.getCandidateType() == CandidateItemPresenter.CANDIDATE_TYPE_4);

    item = new JRadioButtonMenuItem(TYPE_NAMES[0],TYPE_ICON_0);

    item.addActionListener(new ResetListener3(this));
    group.add(item);
    add(item);
    item.setSelected(element.getCandidateType() == CandidateItemPresenter.CANDIDATE_TYPE_0);
    addSeparator();

    // The create entry appears for any type other than CANDIDATE_TYPE_0 and CANDIDATE_TYPE_4. The
    // type value itself indexes TYPE_NAMES for the label, giving "Create " + name + " Model".
    if ( (element.getCandidateType() != CandidateItemPresenter.CANDIDATE_TYPE_0) &&
        (element.getCandidateType() != CandidateItemPresenter.CANDIDATE_TYPE_4)) {

      StringBuffer sb = new StringBuffer();
      sb.append("Create ").append(TYPE_NAMES[element.getCandidateType()]).
          append(" Model");

      JMenuItem model = new JMenuItem(sb.toString(),CREATE_ICON);
      model.addActionListener(new DelegatingActionListener23(this));
      add(model);
      addSeparator();
    }

    JMenuItem remove = new JMenuItem("Remove",REMOVE_ICON);
    remove.addActionListener(new DeleteActionListener3(this));
    add(remove);
  }

  /**
   * element must be set before the check below, since whether it already has a model decides which
   * items are built.
   */
  public ModelPopupMenu2(NodeView context,CandidatePanel controller) {
    this.context = context;
    element = context.getNode();
    this.controller = controller;

    if (element.getModel() == null) {
      addTypeItems();
    }
    else {
      addRemoveItem();
    }
  }
}
