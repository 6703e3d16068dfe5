package org.privetec.multiview.diagram.expressions;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.privetec.multiview.Region;
import org.privetec.multiview.State;
import org.privetec.multiview.Transition;

/**
 * The selectors of the visual id registry: a state is simple (3001) without a subregion and
 * complex (3012) with one; a transition is an ordinary one (4004) in its source state and a
 * region's initial transition (4005) in the region.
 * 
 * @generated NOT
 */
public class MultiviewOCLFactory {

	/**
	 * @generated NOT
	 */
	private static final Expression[] EXPRESSIONS = {
			new Expression() {
				public Object evaluate(Object self) {
					return ((State) self).getSubregion() == null;
				}
			}, new Expression() {
				public Object evaluate(Object self) {
					return ((State) self).getSubregion() != null;
				}
			}, new Expression() {
				public Object evaluate(Object self) {
					return ((Transition) self).eContainer() instanceof State;
				}
			}, new Expression() {
				public Object evaluate(Object self) {
					return ((Transition) self).eContainer() instanceof Region;
				}
			} };

	/**
	 * @generated NOT
	 */
	public static Expression getExpression(int index, EClass context,
			Map<String, EClass> environment) {
		return EXPRESSIONS[index];
	}

	/**
	 * @generated NOT
	 */
	public static abstract class Expression {
		public abstract Object evaluate(Object context);
	}

}
