/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

/** What node and connection edit parts share: their view, its element, children and edges. */
final class NotationEditParts {
	private NotationEditParts() {
	}

	static View view(EditPart editPart) {
		Object model = editPart.getModel();
		return model instanceof View ? (View) model : null;
	}

	static EObject element(View view) {
		EObject element = view == null ? null : view.getElement();
		return element != null && element.eIsProxy() ? EcoreUtil.resolve(element, view) : element;
	}

	static TransactionalEditingDomain domain(View view) {
		return TransactionUtil.getEditingDomain(view);
	}

	static List children(View view) {
		return view == null ? Collections.EMPTY_LIST : view.getVisibleChildren();
	}

	/** The first edit part below epBegin, depth first, whose semantic element is the element. */
	static EditPart find(EditPart epBegin, EObject element) {
		for (Object child : epBegin.getChildren()) {
			EditPart part = (EditPart) child;
			if (part instanceof IGraphicalEditPart && ((IGraphicalEditPart) part).resolveSemanticElement() == element)
				return part;
			EditPart found = find(part, element);
			if (found != null)
				return found;
		}
		return null;
	}
}
