/*
 * Runnable that, when run, detaches the given menu as a property-change listener from the given
 * model element; nothing happens until run is called.
 */
package app.ui;

    class DelayedPerform implements Runnable
    {
        private final ClassifierMenu menu_DictionaryClassReference;
        private final ModelElement5 umlPackageElement;

        DelayedPerform(ClassifierMenu tempMenu, ModelElement5 umlPackage)
        {
            menu_DictionaryClassReference = tempMenu;
            umlPackageElement = umlPackage;
        }

        public void run()
        {
            umlPackageElement.removePropertyChangeListener(menu_DictionaryClassReference);
        }
    }
