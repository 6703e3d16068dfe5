package org.privetec.multiview.diagram.providers;

import org.privetec.multiview.Lifeline;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.Region;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditorPlugin;

/**
 * @generated
 */
public class ElementInitializers {

	/**
	 * @generated
	 */
	protected ElementInitializers() {
		// use #getInstance to access cached instance
	}

	/**
	 * @generated
	 */
	public static ElementInitializers getInstance() {
		ElementInitializers cached = MultiviewDiagramEditorPlugin.getInstance()
				.getElementInitializers();
		if (cached == null) {
			MultiviewDiagramEditorPlugin.getInstance().setElementInitializers(
					(cached = new ElementInitializers()));
		}
		return cached;
	}

	/**
	 * @generated
	 */
	public void init_Lifeline_3002(Lifeline instance) {
		Object value_0 = name_Lifeline_3002(instance);
		instance.setName((String) value_0);
	}

	/**
	 * @generated
	 */
	public void init_Region_3005(Region instance) {
		Object value_0 = name_Region_3005(instance);
		instance.setName((String) value_0);
	}

	/**
	 * @generated
	 */
	public void init_State_3001(State instance) {
		Object value_0 = name_State_3001(instance);
		instance.setName((String) value_0);
	}

	/**
	 * @generated
	 */
	public void init_State_3012(State instance) {
		Object value_0 = name_State_3001(instance);
		instance.setName((String) value_0);
		Region newInstance_1_0 = MultiviewFactory.eINSTANCE.createRegion();
		instance.setSubregion(newInstance_1_0);
		Object value_1_0_0 = name_Region_3011(newInstance_1_0);
		newInstance_1_0.setName((String) value_1_0_0);
	}

	/**
	 * @generated NOT
	 */
	private String name_Lifeline_3002(Lifeline self) {
		return "lifeline" + ((SequenceView) self.eContainer()).getLifelines().size(); //$NON-NLS-1$
	}

	/**
	 * @generated NOT
	 */
	private String name_Region_3005(Region self) {
		return "region" + ((StateView) self.eContainer()).getStatemachines().size(); //$NON-NLS-1$
	}

	/**
	 * @generated NOT
	 */
	private String name_Region_3011(Region self) {
		return ((State) self.eContainer()).getName() + "Region"; //$NON-NLS-1$
	}

	/**
	 * @generated NOT
	 */
	private String name_State_3001(State self) {
		return "state" + ((Region) self.eContainer()).getStates().size(); //$NON-NLS-1$
	}
}
