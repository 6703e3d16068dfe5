package org.privetec.multiview.diagram.part;

import org.eclipse.osgi.util.NLS;

/**
 * @generated
 */
public class Messages extends NLS {

	/**
	 * @generated
	 */
	static {
		NLS.initializeMessages("org.privetec.multiview.diagram.part.messages", Messages.class); //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private Messages() {
	}

	/**
	 * @generated
	 */
	public static String Multiview1Group_title;

	/**
	 * @generated
	 */
	public static String Lifeline1CreationTool_title;

	/**
	 * @generated
	 */
	public static String Lifeline1CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Message2CreationTool_title;

	/**
	 * @generated
	 */
	public static String Message2CreationTool_desc;

	/**
	 * @generated
	 */
	public static String StateRegion3CreationTool_title;

	/**
	 * @generated
	 */
	public static String StateRegion3CreationTool_desc;

	/**
	 * @generated
	 */
	public static String State4CreationTool_title;

	/**
	 * @generated
	 */
	public static String State4CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Transition5CreationTool_title;

	/**
	 * @generated
	 */
	public static String Transition5CreationTool_desc;

	/**
	 * @generated
	 */
	public static String CombinedFragmentoneoperand6CreationTool_title;

	/**
	 * @generated
	 */
	public static String CombinedFragmentmultipleoperands7CreationTool_title;

	/**
	 * @generated
	 */
	public static String CombinedFragmentmultipleoperands7CreationTool_desc;

	/**
	 * @generated
	 */
	public static String CombinedFragmentOperand8CreationTool_title;

	/**
	 * @generated
	 */
	public static String CombinedFragmentOperand8CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Statecondition9CreationTool_title;

	/**
	 * @generated
	 */
	public static String Statecondition9CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Complexstate10CreationTool_title;

	/**
	 * @generated
	 */
	public static String Complexstate10CreationTool_desc;

	/**
	 * @generated
	 */
	public static String LifelineLifelineCompartmentEditPart_title;

	/**
	 * @generated
	 */
	public static String RegionRegionCompartmentEditPart_title;

	/**
	 * @generated
	 */
	public static String RegionRegionCompartment2EditPart_title;

}
