/*
 * String keys for CRC card models. They give the model and card type names, the Row, RowBlock and
 * Cell layout kinds, and property names for position, size, borders and their colors, text style,
 * and editing and validation flags. Each constant's value is the literal key string.
 */
package app.ui;

public interface CrcCardPropertyKeys {
  String CRC_CARD_MODEL = "CRCCardModel";
  String BORDER_NORTH = "borderNorth";
  String HEIGHT = "height";
  /**
   * Row, RowBlock and Cell are capitalised like the type names CRCCard and CRCCardModel, unlike
   * the camel-case property keys.
   */
  String ROW = "Row";
  String MULTI_LINE_AVAILABLE = "multiLineAvailable";
  String INDEX = "index";
  String BORDER_WEST = "borderWest";
  String MULTIPLE = "multiple";
  String HEIGHT_RESIZABLE = "heightResizable";
  String GROUP_INDEX = "groupIndex";
  String ROW_BLOCK = "RowBlock";
  String OPTIONAL = "optional";
  String CRC_CARD = "CRCCard";
  String CLASS_NAME = "className";
  String ALIGNMENT = "alignment";
  String BORDER_SOUTH_COLOR = "borderSouthColor";
  String WIDTH = "width";
  String BORDER_NORTH_COLOR = "borderNorthColor";
  String BOLD = "bold";
  String BORDER_WEST_COLOR = "borderWestColor";
  String X = "x";
  String PREFERRED_HEIGHT = "preferredHeight";
  String CELL = "Cell";
  String ACTIVE = "active";
  String HIDE = "hide";
  String VALUE = "value";
  String BORDER_EAST_COLOR = "borderEastColor";
  String BACKGROUND = "background";
  String PREFERRED_WIDTH = "preferredWidth";
  String EDITABLE = "editable";
  String Y = "y";
  String NAME = "name";
  String DISPLAY_NAME = "displayName";
  String BORDER_EAST = "borderEast";
  String VALIDATION = "validation";
  String BORDER_SOUTH = "borderSouth";
}
