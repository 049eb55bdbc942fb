/*
 * Reads a tagged value from an XMI import and applies it to the element that owns it.
 * parseProperty must run first. It collects the tag text, the value text, and parentId from the
 * idref of the owning model element. linkToParent then finds the owner by that id and handles
 * three tags. Documentation sets the owner's description. The Java final tag marks its Java code
 * detail final, creating a detail when none exists. The Java static tag sets the scope display
 * name to "classifier". Other tags, or a missing parent, do nothing.
 */
package app.ui;

import java.util.Iterator;

public class TaggedValueHandler extends XmiDiagramElementLoader {
    private String value;
    private String tag;

    public String getTag() {
        return tag;
    }

    @Override
    public void linkToParent() {
        // parentId is set only when a modelElement reference was parsed.
        if (parentId != null) {
            // The raw value text is stored; a tag with no value child stores null.
            if ("documentation".equals(tag) == true) {
                XmiDiagramElementLoader container = ModelLookup.getInstance().findByName(parentId);

                if (container != null) {
                    ObjectModel model = container.getModel();

                    if(model != null) {
                        model.setDescription("documentation", value);
                    }
                }
            } else if ("RationalRose$Java:Final".equals(tag) == true) {
                XmiDiagramElementLoader container = ModelLookup.getInstance().findByName(parentId);

                if (container != null) {
                    ObjectModel model = container.getModel();

                    if (model != null) {
                        ModelElement5 javaDetail = model.findObject("javaDetail");

                        // With no existing detail, the detail type comes from the container's
                        // class: one type for the two class-like containers, one for operation
                        // parameters, one for attributes. Any other container gets none.
                        if (javaDetail == null) {
                            if ((container instanceof OwnedElementsNode) || (container instanceof DefaultEditorPanel)) {
                                javaDetail = ModelRepository3.getInstance().getElementByType("JavaClassCodeDetail");
                            } else if (container instanceof OperationParameters) {
                                javaDetail = ModelRepository3.getInstance().getElementByType("JavaOperationCodeDetail");
                            } else if (container instanceof AttributeXmiReader) {
                                javaDetail = ModelRepository3.getInstance().getElementByType("JavaAttributeCodeDetail");
                            }
                        }

                        // An existing detail is set again on the model and then flagged final;
                        // when no detail could be made, the tag has no effect.
                        if (javaDetail != null) {
                            model.setObjectValue("javaDetail", javaDetail);
                            javaDetail.setBooleanProperty("javaFinal", true);
                        }
                    }
                }
            } else if ("RationalRose$Java:Static".equals(tag) == true) {
                XmiDiagramElementLoader container = ModelLookup.getInstance().findByName(parentId);

                if (container != null) {
                    ObjectModel model = container.getModel();

                    if (model != null) {
                        // The tag's value text is not read here; the scope is always set to
                        // "classifier".
                        model.setDisplayName("scope", "classifier");
                    }
                }
            }
        }
    }

    /**
     * The handler creates no model of its own; it only changes the model of the element it refers
     * to.
     */
    @Override
    public void createModel(final DataTypeRepository repository) {

    }

    @Override
    public void linkDiagramToParent() {

    }

    @Override
    protected void parseProperty(XmlElementWrapper wrapper) {
        // The text is taken from the first child, which must be a text node, or the cast fails; an
        // element with no children leaves the field unchanged.
        if ("Foundation.Extension_Mechanisms.TaggedValue.tag".equals(wrapper.getTagName()) == true) {
            if (wrapper.getChildCount() > 0) {
                tag = ((TextNodeWrapper) wrapper.getChild(0)).getText();
            }
        } else if ("Foundation.Extension_Mechanisms.TaggedValue.value".equals(wrapper.getTagName()) == true) {
            if (wrapper.getChildCount() > 0) {
                value = ((TextNodeWrapper) wrapper.getChild(0)).getText();
            }
        } else if ("Foundation.Extension_Mechanisms.TaggedValue.modelElement".equals(wrapper.getTagName()) == true) {
            // Every child of this element is scanned. If several reference a model element, the
            // last one's idref becomes parentId.
            Iterator<XmlElementWrapper> iterator = wrapper.iterateNodes();

            while (iterator.hasNext()) {
                XmlElementWrapper value = iterator.next();

                if ("Foundation.Core.ModelElement".equals(value.getTagName()) == true) {
                    parentId = value.getStringValueOrEmpty("xmi.idref");
                }
            }
        }
    }

    public String getValue() {
        return value;
    }
}
