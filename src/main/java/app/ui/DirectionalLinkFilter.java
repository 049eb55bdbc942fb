package app.ui;

/**
 * Selects the relationships on one or both sides of a model element, chosen by direction.
 */
public class DirectionalLinkFilter extends ElementFilter3 {
    /** Currently selected direction */
    private String direction;

    /**
     * "to" keeps relationships the element is the target of, "from" those it is the source of; any
     * other value, including null, keeps both. A value that is not a RelationshipModel yields an
     * empty list, which still replaces the items.
     */
    public ElementList18 bind(String attribute, Object value) {
        AddableCollection result = new AddableCollection();
        if (value != null && value instanceof RelationshipModel) {
            RelationshipModel connector = (RelationshipModel) value;
            if ("to".equals(getDirection())) {
                collectIncoming(connector, result);
            } else if ("from".equals(getDirection())) {
                collectOutgoing(connector, result);
            } else {
                collectIncoming(connector, result);
                collectOutgoing(connector, result);
            }
        }
        setBinding(result);
        return result;
    }

    public String getDirection() {
        return direction;
    }

    public void load(XmlElementWrapper node) {
        super.load(node);
        // A missing or empty attribute leaves the current direction unchanged.
        String directionValue = node.getStringAttribute("direction", "");
        if (directionValue != null && directionValue.length() > 0) {
            setDirection(directionValue);
        }
    }

    public void setDirection(String newDirection) {
        direction = newDirection;
    }

    /**
     * A relationship is kept when it matches the dependencies, is not a disallowed type, and either all
     * types are allowed or its type is allowed. addIfAbsent keeps an element reached from both
     * sides from appearing twice.
     */
    private void collectIncoming(RelationshipModel connector, AddableCollection result) {
        if (connector != null) {
            int mySize = connector.getToRelationshipCount();
            for (int i = 0; i < mySize; i++) {
                ModelElementSource element = connector.getToRelationship(i);
                if (matchesDependencies(element)
                    && !isDisallowedType(element.getModelName())) {
                    if (allowsAllTypes()) {
                        result.addIfAbsent(connector.getToRelationship(i));
                    } else if (isAllowedType(element.getModelName())) {
                        result.addIfAbsent(connector.getToRelationship(i));
                    }
                }
            }
        }
    }

    private void collectOutgoing(RelationshipModel connector, AddableCollection result) {
        if (connector != null) {
            int mySize = connector.getFromRelationshipCount();
            for (int i = 0; i < mySize; i++) {
                ModelElementSource element = connector.getFromRelationship(i);
                if (matchesDependencies(element)
                    && !isDisallowedType(element.getModelName())) {
                    if (allowsAllTypes()) {
                        result.addIfAbsent(connector.getFromRelationship(i));
                    } else if (isAllowedType(element.getModelName())) {
                        result.addIfAbsent(connector.getFromRelationship(i));
                    }
                }
            }
        }
    }
}
