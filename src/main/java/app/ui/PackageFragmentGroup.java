/*
 * Named group that collects Eclipse package fragments and hands them out as an array. The array is
 * built lazily from the backing vector and kept until addFragment clears it.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.IPackageFragment;

public class PackageFragmentGroup {
    private final String name;
    private IPackageFragment[] fragmentArray;
    private final Vector fragments;

    public PackageFragmentGroup( String name ) {
        this.name = name;
        this.fragments = new Vector();
    }

    public String getName() {
        return name;
    }

    /**
     * The cached array itself is returned, so every caller shares it until the next addFragment.
     */
    public IPackageFragment[] getFragmentArray() {
        if (fragmentArray == null) {
            fragmentArray = new IPackageFragment[fragments.size()];
            fragments.toArray(fragmentArray);
        }
        
        return fragmentArray;
    }
    
    public boolean hasFragments() {
        return fragments.isEmpty() == false;
    }
    
    public void addFragment( IPackageFragment fragment ) {
        fragments.add( fragment );
        // Dropping the cache makes the next getFragmentArray rebuild the array with the new
        // fragment included.
        fragmentArray = null;
    }
    
    /**
     * The vector is created in the constructor, so the null check always passes; on an empty group
     * firstElement throws NoSuchElementException, so check hasFragments first.
     */
    public IPackageFragment getFirstFragment() {
        IPackageFragment fragment = null;
        if (fragments != null) {
            fragment = (IPackageFragment)fragments.firstElement();
        }
        
        return fragment;
    }
}
