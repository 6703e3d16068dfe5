package org.privetec.multiview.impl;

import org.eclipse.emf.ecore.EClass;
import org.privetec.multiview.CombinedFragment;
import org.privetec.multiview.MultiviewPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Combined Fragment</b></em>'. <!-- end-user-doc -->
 * @generated
 */
public abstract class CombinedFragmentImpl extends NamedElementImpl implements CombinedFragment {
    protected CombinedFragmentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.COMBINED_FRAGMENT;
    }

} //CombinedFragmentImpl
