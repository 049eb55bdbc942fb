/*
 * Names the kinds of element parts. Each constant is an index into KIND_NAMES: for example,
 * KIND_TYPE 12 selects "Type" and KIND_VOID 0 selects "void".
 */
package app.ui;

public interface ElementKinds2 {
  /**
   * Order matters here, because the constants below point at these eighteen positions.
   */
  String[] KIND_NAMES = new String[] {
    "void","Attribute","Operation","Parameter","Action","GuardCondition","ActionExpression",
    "Visibility","Name","MultiplicityAndOrdering","Multiplicity","Ordering","Type","Value","AttributeProperty",
    "OperationProperty","Parameters","Direction",
  };

  int KIND_PARAMETER = 3;
  int KIND_VOID = 0;
  int KIND_ACTION_EXPRESSION = 6;
  int KIND_OPERATION_PROPERTY = 15;
  int KIND_ORDERING = 11;
  int KIND_ACTION = 4;
  int KIND_GUARD_CONDITION = 5;
  int KIND_NAME = 8;
  int KIND_ATTRIBUTE_PROPERTY = 14;
  int KIND_TYPE = 12;
  int KIND_VISIBILITY = 7;
  int KIND_VALUE = 13;
  int KIND_PARAMETERS = 16;
  int KIND_MULTIPLICITY_AND_ORDERING = 9;
  int KIND_MULTIPLICITY = 10;
  int KIND_ATTRIBUTE = 1;
  int KIND_OPERATION = 2;
  int KIND_DIRECTION = 17;
}
