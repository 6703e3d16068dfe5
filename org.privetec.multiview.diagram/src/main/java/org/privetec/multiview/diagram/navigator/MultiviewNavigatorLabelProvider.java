package org.privetec.multiview.diagram.navigator;

import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ITreePathLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonLabelProvider;
import org.privetec.multiview.MultipleOperandCF;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.OneOperandCF;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.StateView;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditorPlugin;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;
import org.privetec.multiview.diagram.providers.MultiviewParserProvider;

/**
 * Labels navigator groups and items; items whose view belongs to another diagram model are left to
 * other providers.
 */
public class MultiviewNavigatorLabelProvider extends LabelProvider implements
		ICommonLabelProvider, ITreePathLabelProvider {

	// Fallback images for unknown elements and missing icons
	static {
		MultiviewDiagramEditorPlugin
				.getInstance()
				.getImageRegistry()
				.put("Navigator?UnknownElement", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
		MultiviewDiagramEditorPlugin
				.getInstance()
				.getImageRegistry()
				.put("Navigator?ImageNotFound", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
	}

	/**
	 * Views of a foreign model keep whatever label the viewer already has, because this returns
	 * before setting text or image.
	 */
	public void updateLabel(ViewerLabel label, TreePath elementPath) {
		Object element = elementPath.getLastSegment();
		if (element instanceof MultiviewNavigatorItem
				&& !isOwnView(((MultiviewNavigatorItem) element).getView())) {
			return;
		}
		label.setText(getText(element));
		label.setImage(getImage(element));
	}

	public Image getImage(Object element) {
		if (element instanceof MultiviewNavigatorGroup) {
			MultiviewNavigatorGroup group = (MultiviewNavigatorGroup) element;
			return MultiviewDiagramEditorPlugin.getInstance().getBundledImage(
					group.getIcon());
		}

		// For foreign views the default LabelProvider image is returned, not the unknown-element
		// image.
		if (element instanceof MultiviewNavigatorItem) {
			MultiviewNavigatorItem navigatorItem = (MultiviewNavigatorItem) element;
			if (!isOwnView(navigatorItem.getView())) {
				return super.getImage(element);
			}
			return getImage(navigatorItem.getView());
		}

		return super.getImage(element);
	}

	/**
	 * Each visual ID maps to a registry key and element type; both Operand IDs share one key, and
	 * so do both Region, State and Transition pairs, so whichever resolves first fills the shared
	 * entry.
	 */
	public Image getImage(View view) {
		switch (MultiviewVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getImage(
					"Navigator?Diagram?http://privetec.org/multiview/1.0?MultiviewModel", MultiviewElementTypes.MultiviewModel_1000); //$NON-NLS-1$
		case 2008:
			return getImage(
					"Navigator?TopLevelNode?http://privetec.org/multiview/1.0?SequenceView", MultiviewElementTypes.SequenceView_2008); //$NON-NLS-1$
		case 2009:
			return getImage(
					"Navigator?TopLevelNode?http://privetec.org/multiview/1.0?StateView", MultiviewElementTypes.StateView_2009); //$NON-NLS-1$
		case 3001:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?State", MultiviewElementTypes.State_3001); //$NON-NLS-1$
		case 3002:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?Lifeline", MultiviewElementTypes.Lifeline_3002); //$NON-NLS-1$
		case 3003:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?OneOperandCF", MultiviewElementTypes.OneOperandCF_3003); //$NON-NLS-1$
		case 3004:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?MultipleOperandCF", MultiviewElementTypes.MultipleOperandCF_3004); //$NON-NLS-1$
		case 3005:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?Region", MultiviewElementTypes.Region_3005); //$NON-NLS-1$
		case 3006:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?ReceiveEvent", MultiviewElementTypes.ReceiveEvent_3006); //$NON-NLS-1$
		case 3007:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?SendEvent", MultiviewElementTypes.SendEvent_3007); //$NON-NLS-1$
		case 3008:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?StateCondition", MultiviewElementTypes.StateCondition_3008); //$NON-NLS-1$
		case 3009:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?Operand", MultiviewElementTypes.Operand_3009); //$NON-NLS-1$
		case 3010:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?Operand", MultiviewElementTypes.Operand_3010); //$NON-NLS-1$
		case 3011:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?Region", MultiviewElementTypes.Region_3011); //$NON-NLS-1$
		case 3012:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?State", MultiviewElementTypes.State_3012); //$NON-NLS-1$
		case 4001:
			return getImage(
					"Navigator?Link?http://privetec.org/multiview/1.0?Message", MultiviewElementTypes.Message_4001); //$NON-NLS-1$
		case 4004:
			return getImage(
					"Navigator?Link?http://privetec.org/multiview/1.0?Transition", MultiviewElementTypes.Transition_4004); //$NON-NLS-1$
		case 4005:
			return getImage(
					"Navigator?Link?http://privetec.org/multiview/1.0?Transition", MultiviewElementTypes.Transition_4005); //$NON-NLS-1$
		}
		// Unknown visual IDs pass no element type, so they fall through to the image-not-found
		// fallback.
		return getImage(
				"Navigator?UnknownElement", null); //$NON-NLS-1$
	}

	/**
	 * Images are cached in the plugin registry under the key; a miss is stored as the fallback
	 * image, so later lookups for that key never retry the element type.
	 */
	private Image getImage(String key, IElementType elementType) {
		ImageRegistry imageRegistry = MultiviewDiagramEditorPlugin
				.getInstance().getImageRegistry();
		Image image = imageRegistry.get(key);
		if (image == null && elementType != null
				&& MultiviewElementTypes.isKnownElementType(elementType)) {
			image = MultiviewElementTypes.getImage(elementType);
			if (image != null) {
				imageRegistry.put(key, image);
			}
		}

		if (image == null) {
			image = imageRegistry.get("Navigator?ImageNotFound"); //$NON-NLS-1$
			imageRegistry.put(key, image);
		}
		return image;
	}

	/**
	 * Foreign views get a null text here, unlike getImage, which falls back to the default.
	 */
	public String getText(Object element) {
		if (element instanceof MultiviewNavigatorGroup) {
			MultiviewNavigatorGroup group = (MultiviewNavigatorGroup) element;
			return group.getGroupName();
		}

		if (element instanceof MultiviewNavigatorItem) {
			MultiviewNavigatorItem navigatorItem = (MultiviewNavigatorItem) element;
			if (!isOwnView(navigatorItem.getView())) {
				return null;
			}
			return getText(navigatorItem.getView());
		}

		return super.getText(element);
	}

	/**
	 * A proxy that cannot be resolved is shown with a marker text before any visual-ID dispatch,
	 * so a broken reference still gets a label.
	 */
	public String getText(View view) {
		if (view.getElement() != null && view.getElement().eIsProxy()) {
			return getUnresolvedDomainElementProxyText(view);
		}
		switch (MultiviewVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getMultiviewModel_1000Text(view);
		case 2008:
			return getSequenceView_2008Text(view);
		case 2009:
			return getStateView_2009Text(view);
		case 3001:
			return getState_3001Text(view);
		case 3002:
			return getLifeline_3002Text(view);
		case 3003:
			return getOneOperandCF_3003Text(view);
		case 3004:
			return getMultipleOperandCF_3004Text(view);
		case 3005:
			return getRegion_3005Text(view);
		case 3006:
			return getReceiveEvent_3006Text(view);
		case 3007:
			return getSendEvent_3007Text(view);
		case 3008:
			return getStateCondition_3008Text(view);
		case 3009:
			return getOperand_3009Text(view);
		case 3010:
			return getOperand_3010Text(view);
		case 3011:
			return getRegion_3011Text(view);
		case 3012:
			return getState_3012Text(view);
		case 4001:
			return getMessage_4001Text(view);
		case 4004:
			return getTransition_4004Text(view);
		case 4005:
			return getTransition_4005Text(view);
		}
		return getUnknownElementText(view);
	}

	/**
	 * The parser is chosen by element type and label visual type; the domain element is preferred,
	 * and the view itself stands in when it has none.
	 */
	private String getState_3001Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.State_3001,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(5005));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			// A missing parser is logged and gives an empty label rather than an exception.
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + 5005); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getStateView_2009Text(View view) {
		// The cast assumes visual ID 2009 always carries a StateView or null; any other element
		// type throws.
		StateView domainModelElement = (StateView) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 2009); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getState_3012Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.State_3012,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(5008));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + 5008); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getReceiveEvent_3006Text(View view) {
		ReceiveEvent domainModelElement = (ReceiveEvent) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 3006); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getSequenceView_2008Text(View view) {
		SequenceView domainModelElement = (SequenceView) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 2008); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getSendEvent_3007Text(View view) {
		SendEvent domainModelElement = (SendEvent) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 3007); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getLifeline_3002Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Lifeline_3002,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(5006));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + 5006); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	/**
	 * Operands of this visual ID always get an empty label.
	 */
	private String getOperand_3010Text(View view) {
		return "";
	}

	private String getMessage_4001Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Message_4001,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry.getType(6002));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + 6002); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getRegion_3005Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Region_3005,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(5007));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + 5007); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getTransition_4004Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Transition_4004,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(6001));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + 6001); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getMultiviewModel_1000Text(View view) {
		MultiviewModel domainModelElement = (MultiviewModel) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 1000); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getTransition_4005Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Transition_4005,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(6003));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + 6003); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	/**
	 * Operands of this visual ID always get an empty label.
	 */
	private String getOperand_3009Text(View view) {
		return "";
	}

	private String getRegion_3011Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Region_3011,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(5009));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + 5009); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	/**
	 * State conditions always get an empty label.
	 */
	private String getStateCondition_3008Text(View view) {
		return "";
	}

	private String getMultipleOperandCF_3004Text(View view) {
		MultipleOperandCF domainModelElement = (MultipleOperandCF) view
				.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 3004); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getOneOperandCF_3003Text(View view) {
		OneOperandCF domainModelElement = (OneOperandCF) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 3003); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	/**
	 * Shows the view's type string, not the number from the visual ID registry.
	 */
	private String getUnknownElementText(View view) {
		return "<UnknownElement Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$
	}

	private String getUnresolvedDomainElementProxyText(View view) {
		return "<Unresolved domain element Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$
	}

	/**
	 * No configuration, memento state or description is used by this provider.
	 */
	public void init(ICommonContentExtensionSite aConfig) {
	}

	public void restoreState(IMemento aMemento) {
	}

	public void saveState(IMemento aMemento) {
	}

	public String getDescription(Object anElement) {
		return null;
	}

	// Only views of the Multiview diagram model are labelled by this provider
	private boolean isOwnView(View view) {
		return "Multiview".equals(MultiviewVisualIDRegistry //$NON-NLS-1$
				.getModelID(view));
	}

}
