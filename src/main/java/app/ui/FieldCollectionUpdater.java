/*
 * Pairs a class's code fields with its model fields through FieldUpdater objects. Each updater
 * whose model element has a valid name syncs against the figure and the field list. An invalid
 * name is reported instead, and the error listener is told. syncFields handles matched, unmatched
 * and leftover fields, while createFields builds one updater per code field from that field's own
 * model element. Both methods use the figure and the recorder given to the constructor.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class FieldCollectionUpdater {

  private ChangeRecorder eventSink;
  private Figure classModel;

  public void syncFields(ModelElement5[] modelFields, CodeField[] fields, OrderedElementList fieldList, ValueChangeListener2 errorListener) {
    Vector newFields = new Vector();
    Vector updaters = new Vector();
    // A null modelFields array counts as empty, but fields must not be null.
    int size = modelFields != null ? modelFields.length : 0;
    // Starts as a copy of the model fields, and each one matched by a code field is removed. After
    // the loop it holds only model fields that no code field points to.
    Vector otherFields = new Vector(size);
    int i;
    for (i = 0; i < size; i++) {
      otherFields.add(modelFields[i]);
    }
    int fieldSize = fields.length;
    for (i = 0; i < fieldSize; i++) {
      CodeField field = fields[i];
      ModelElement5 targetField = field.getModelElement();
      if (otherFields.contains(targetField)) {
        FieldUpdater updater = new FieldUpdater(targetField, field, eventSink);
        updaters.add(updater);
        otherFields.remove(targetField);
      }
      else {
        //no matching model field: updater without a model element
        FieldUpdater updater = new FieldUpdater(null, field, eventSink);
        newFields.add(updater);
        updaters.add(updater);
      }
    }
    // Example: one leftover model field, one unmatched code field and the default visibility give
    // a single updater that pairs the two. In every other case each leftover gets its own updater
    // with no code field, and unmatched code fields keep a null model element.
    if (otherFields.size() == 1 && newFields.size() == 1 &&
        CodeGenSettings2.getCurrentVisibility() == CodeGenSettings2.
        defaultVisibility) {
      //the single unmatched code field takes over the single leftover model field
      FieldUpdater updater = (FieldUpdater)newFields.get(0);
      updater.setModelElement((ModelElement5)otherFields.get(0));
    }
    else {
      for (Iterator iterator = otherFields.iterator(); iterator.hasNext(); ) {
        ModelElement5 o = (ModelElement5) iterator.next();
        FieldUpdater updater = new FieldUpdater(o, null, eventSink);
        updaters.add(updater);
      }
    }

    // Updaters run in the order they were added: code fields in array order first, then any
    // leftover model fields.
    for (Iterator i3 = updaters.iterator(); i3.hasNext(); ) {
      FieldUpdater updater = (FieldUpdater)i3.next();
      ModelElement5 modelField = updater.getModelElement();
      if (ModelElementResolver.isValidName(modelField)) {
        updater.syncField(this.classModel, fieldList, errorListener);
      }
      else {
        // A bad name is counted as one error through onValueChanged(1); the loop then goes on to
        // the remaining updaters instead of stopping.
        ErrorReporter.reportError(
            modelField,
            "Field name is not valid. The field name '" + modelField.getName() +
            "' is not a valid identifier.");
        if (errorListener != null) {
          errorListener.onValueChanged(1);
        }
      }
    }
  }

  public FieldCollectionUpdater(Figure fig, ChangeRecorder eventSink) {
    this.classModel = fig;
    this.eventSink = eventSink;
  }

  public void createFields(CodeField[] fields, OrderedElementList fieldList, ValueChangeListener2 errorListener) {
    // Here a null array is treated as empty, and each field's own model element is used with no
    // matching step.
    int size = fields != null ? fields.length : 0;
    for (int i = 0; i < size; i++) {
      CodeField field = fields[i];
      FieldUpdater modelField = new FieldUpdater(field.getModelElement(), field, eventSink);
      ModelElement5 modelElement = modelField.getModelElement();
      if (ModelElementResolver.isValidName(modelElement)) {
        modelField.syncField(classModel, fieldList, errorListener);
      }
      else {
        ErrorReporter.reportError(
            modelElement,
            "Field name is not valid. The field name '" + modelElement.getName() +
            "' is not a valid identifier.");
        if (errorListener != null) {
          errorListener.onValueChanged(1);
        }
      }
    }
  }

}
