package org.privetec.multiview.diagram.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.GetParserOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserProvider;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserService;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.parser.ParserHintAdapter;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.diagram.edit.parts.LifelineNameEditPart;
import org.privetec.multiview.diagram.edit.parts.RegionName2EditPart;
import org.privetec.multiview.diagram.edit.parts.RegionNameEditPart;
import org.privetec.multiview.diagram.edit.parts.StateName2EditPart;
import org.privetec.multiview.diagram.edit.parts.StateNameEditPart;
import org.privetec.multiview.diagram.edit.parts.WrappingLabel2EditPart;
import org.privetec.multiview.diagram.edit.parts.WrappingLabel3EditPart;
import org.privetec.multiview.diagram.edit.parts.WrappingLabelEditPart;
import org.privetec.multiview.diagram.parsers.LifelineNameParser;
import org.privetec.multiview.diagram.parsers.MessageFormatParser;
import org.privetec.multiview.diagram.parsers.MessageLabelExpressionLabelParser;
import org.privetec.multiview.diagram.parsers.TransitionLabelExpressionLabelParser;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;

/**
 * @generated
 */
public class MultiviewParserProvider extends AbstractProvider implements
		IParserProvider {

	/**
	 * @generated
	 */
	private IParser lifelineName_5006Parser;

	/**
	 * @generated
	 */
	private IParser getLifelineName_5006Parser() {
		if (lifelineName_5006Parser == null) {
			EAttribute[] features = new EAttribute[] { MultiviewPackage.eINSTANCE
					.getNamedElement_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { MultiviewPackage.eINSTANCE
					.getNamedElement_Name() };
			LifelineNameParser parser = new LifelineNameParser(features,
					editableFeatures);
			lifelineName_5006Parser = parser;
		}
		return lifelineName_5006Parser;
	}

	/**
	 * @generated
	 */
	private IParser regionName_5007Parser;

	/**
	 * @generated
	 */
	private IParser getRegionName_5007Parser() {
		if (regionName_5007Parser == null) {
			EAttribute[] features = new EAttribute[] { MultiviewPackage.eINSTANCE
					.getNamedElement_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { MultiviewPackage.eINSTANCE
					.getNamedElement_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			regionName_5007Parser = parser;
		}
		return regionName_5007Parser;
	}

	/**
	 * @generated
	 */
	private IParser stateName_5005Parser;

	/**
	 * @generated
	 */
	private IParser getStateName_5005Parser() {
		if (stateName_5005Parser == null) {
			EAttribute[] features = new EAttribute[] { MultiviewPackage.eINSTANCE
					.getNamedElement_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { MultiviewPackage.eINSTANCE
					.getNamedElement_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			stateName_5005Parser = parser;
		}
		return stateName_5005Parser;
	}

	/**
	 * @generated
	 */
	private IParser stateName_5008Parser;

	/**
	 * @generated
	 */
	private IParser getStateName_5008Parser() {
		if (stateName_5008Parser == null) {
			EAttribute[] features = new EAttribute[] { MultiviewPackage.eINSTANCE
					.getNamedElement_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { MultiviewPackage.eINSTANCE
					.getNamedElement_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			stateName_5008Parser = parser;
		}
		return stateName_5008Parser;
	}

	/**
	 * @generated
	 */
	private IParser regionName_5009Parser;

	/**
	 * @generated
	 */
	private IParser getRegionName_5009Parser() {
		if (regionName_5009Parser == null) {
			EAttribute[] features = new EAttribute[] { MultiviewPackage.eINSTANCE
					.getNamedElement_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { MultiviewPackage.eINSTANCE
					.getNamedElement_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			regionName_5009Parser = parser;
		}
		return regionName_5009Parser;
	}

	/**
	 * @generated
	 */
	private MessageLabelExpressionLabelParser messageLabel_6002Parser;

	/**
	 * @generated
	 */
	private IParser getMessageLabel_6002Parser() {
		if (messageLabel_6002Parser == null) {
			messageLabel_6002Parser = new MessageLabelExpressionLabelParser();
		}
		return messageLabel_6002Parser;
	}

	/**
	 * @generated
	 */
	private TransitionLabelExpressionLabelParser transitionLabel_6001Parser;

	/**
	 * @generated
	 */
	private IParser getTransitionLabel_6001Parser() {
		if (transitionLabel_6001Parser == null) {
			transitionLabel_6001Parser = new TransitionLabelExpressionLabelParser();
		}
		return transitionLabel_6001Parser;
	}

	/**
	 * @generated
	 */
	private TransitionLabelExpressionLabelParser transitionLabel_6003Parser;

	/**
	 * @generated
	 */
	private IParser getTransitionLabel_6003Parser() {
		if (transitionLabel_6003Parser == null) {
			transitionLabel_6003Parser = new TransitionLabelExpressionLabelParser();
		}
		return transitionLabel_6003Parser;
	}

	/**
	 * @generated
	 */
	protected IParser getParser(int visualID) {
		switch (visualID) {
		case StateNameEditPart.VISUAL_ID:
			return getStateName_5005Parser();
		case LifelineNameEditPart.VISUAL_ID:
			return getLifelineName_5006Parser();
		case RegionNameEditPart.VISUAL_ID:
			return getRegionName_5007Parser();
		case StateName2EditPart.VISUAL_ID:
			return getStateName_5008Parser();
		case RegionName2EditPart.VISUAL_ID:
			return getRegionName_5009Parser();
		case WrappingLabelEditPart.VISUAL_ID:
			return getTransitionLabel_6001Parser();
		case WrappingLabel2EditPart.VISUAL_ID:
			return getMessageLabel_6002Parser();
		case WrappingLabel3EditPart.VISUAL_ID:
			return getTransitionLabel_6003Parser();
		}
		return null;
	}

	/**
	 * Utility method that consults ParserService
	 * @generated
	 */
	public static IParser getParser(IElementType type, EObject object,
			String parserHint) {
		return ParserService.getInstance().getParser(
				new HintAdapter(type, object, parserHint));
	}

	/**
	 * @generated
	 */
	public IParser getParser(IAdaptable hint) {
		String vid = (String) hint.getAdapter(String.class);
		if (vid != null) {
			return getParser(MultiviewVisualIDRegistry.getVisualID(vid));
		}
		View view = (View) hint.getAdapter(View.class);
		if (view != null) {
			return getParser(MultiviewVisualIDRegistry.getVisualID(view));
		}
		return null;
	}

	/**
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		if (operation instanceof GetParserOperation) {
			IAdaptable hint = ((GetParserOperation) operation).getHint();
			if (MultiviewElementTypes.getElement(hint) == null) {
				return false;
			}
			return getParser(hint) != null;
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static class HintAdapter extends ParserHintAdapter {

		/**
		 * @generated
		 */
		private final IElementType elementType;

		/**
		 * @generated
		 */
		public HintAdapter(IElementType type, EObject object, String parserHint) {
			super(object, parserHint);
			assert type != null;
			elementType = type;
		}

		/**
		 * @generated
		 */
		@Override
		public Object getAdapter(Class adapter) {
			if (IElementType.class.equals(adapter)) {
				return elementType;
			}
			return super.getAdapter(adapter);
		}
	}

}
