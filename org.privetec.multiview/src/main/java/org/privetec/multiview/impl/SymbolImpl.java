package org.privetec.multiview.impl;

import org.eclipse.emf.ecore.EClass;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.Symbol;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Symbol</b></em>'.
 * <!-- end-user-doc -->
 * @generated
 */
public class SymbolImpl extends NamedElementImpl implements Symbol {
    protected SymbolImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.SYMBOL;
    }

} //SymbolImpl
