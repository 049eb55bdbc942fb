package app.ui;

/**
 * Name list that asks its element whether a name may be contained.
 */
public class ContainmentFilter extends UniqueStringList2 {
        /**
         * May be null; the filter then behaves as the plain list.
         */
        private ModelElement5 element;

        /**
         * Returns <code>true</code> if the receiver tolerates an element having the given name.
         *
         * @param name The name to check for.
         * @return Flag whether the receiver accepts the given name.
         */
        public boolean contains(String name) {
            // The element is asked with the canonical name; the plain list is checked with the
            // name as given.
            String ulcName = ElementTypeRegistry.getInstance().getCanonicalName(name);
            if (this.getElement() != null) {
                return this.getElement().allowContains(ulcName);
            } else {
                return super.contains(name);
            }
        }

        /**
         * Creates a <code>ContainmentFilter</code> for the given element.
         *
         * @param element The element to ask.
         */
        public ContainmentFilter(ModelElement5 element) {
            this.element = element;
        }

        /**
         * Answers the element instance.
         * 
         * @return ModelElement5
         */
        private ModelElement5 getElement() {
            return this.element;
        }
}
