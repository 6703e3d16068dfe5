package org.privetec.multiview.diagram.part;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class MultiviewPaletteFactory {

	/**
	 * @generated
	 */
	public void fillPalette(PaletteRoot paletteRoot) {
		paletteRoot.add(createMultiview1Group());
	}

	/**
	 * Creates "Multiview" palette tool group
	 * @generated
	 */
	private PaletteContainer createMultiview1Group() {
		PaletteGroup paletteContainer = new PaletteGroup(
				Messages.Multiview1Group_title);
		paletteContainer.setId("createMultiview1Group"); //$NON-NLS-1$
		paletteContainer.add(createLifeline1CreationTool());
		paletteContainer.add(createMessage2CreationTool());
		paletteContainer.add(createStateRegion3CreationTool());
		paletteContainer.add(createState4CreationTool());
		paletteContainer.add(createTransition5CreationTool());
		paletteContainer
				.add(createCombinedFragmentoneoperand6CreationTool());
		paletteContainer
				.add(createCombinedFragmentmultipleoperands7CreationTool());
		paletteContainer.add(createCombinedFragmentOperand8CreationTool());
		paletteContainer.add(createStatecondition9CreationTool());
		paletteContainer.add(createComplexstate10CreationTool());
		return paletteContainer;
	}

	/**
	 * @generated
	 */
	private ToolEntry createLifeline1CreationTool() {
		NodeToolEntry entry = new NodeToolEntry(
				Messages.Lifeline1CreationTool_title,
				Messages.Lifeline1CreationTool_desc,
				Collections
						.singletonList(MultiviewElementTypes.Lifeline_3002));
		entry.setId("createLifeline1CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(MultiviewElementTypes
						.getImageDescriptor(MultiviewElementTypes.Lifeline_3002));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createMessage2CreationTool() {
		LinkToolEntry entry = new LinkToolEntry(
				Messages.Message2CreationTool_title,
				Messages.Message2CreationTool_desc,
				Collections
						.singletonList(MultiviewElementTypes.Message_4001));
		entry.setId("createMessage2CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(MultiviewElementTypes
						.getImageDescriptor(MultiviewElementTypes.Message_4001));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createStateRegion3CreationTool() {
		ArrayList<IElementType> types = new ArrayList<IElementType>(2);
		types.add(MultiviewElementTypes.Region_3005);
		types.add(MultiviewElementTypes.Region_3011);
		NodeToolEntry entry = new NodeToolEntry(
				Messages.StateRegion3CreationTool_title,
				Messages.StateRegion3CreationTool_desc,
				types);
		entry.setId("createStateRegion3CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(MultiviewElementTypes
						.getImageDescriptor(MultiviewElementTypes.Region_3005));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createState4CreationTool() {
		NodeToolEntry entry = new NodeToolEntry(
				Messages.State4CreationTool_title,
				Messages.State4CreationTool_desc,
				Collections.singletonList(MultiviewElementTypes.State_3001));
		entry.setId("createState4CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(MultiviewElementTypes
						.getImageDescriptor(MultiviewElementTypes.State_3001));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createTransition5CreationTool() {
		ArrayList<IElementType> types = new ArrayList<IElementType>(2);
		types.add(MultiviewElementTypes.Transition_4004);
		types.add(MultiviewElementTypes.Transition_4005);
		LinkToolEntry entry = new LinkToolEntry(
				Messages.Transition5CreationTool_title,
				Messages.Transition5CreationTool_desc,
				types);
		entry.setId("createTransition5CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(MultiviewElementTypes
						.getImageDescriptor(MultiviewElementTypes.Transition_4004));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createCombinedFragmentoneoperand6CreationTool() {
		NodeToolEntry entry = new NodeToolEntry(
				Messages.CombinedFragmentoneoperand6CreationTool_title,
				null, Collections
						.singletonList(MultiviewElementTypes.OneOperandCF_3003));
		entry.setId("createCombinedFragmentoneoperand6CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(MultiviewElementTypes
						.getImageDescriptor(MultiviewElementTypes.OneOperandCF_3003));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createCombinedFragmentmultipleoperands7CreationTool() {
		NodeToolEntry entry = new NodeToolEntry(
				Messages.CombinedFragmentmultipleoperands7CreationTool_title,
				Messages.CombinedFragmentmultipleoperands7CreationTool_desc,
				Collections
						.singletonList(MultiviewElementTypes.MultipleOperandCF_3004));
		entry.setId("createCombinedFragmentmultipleoperands7CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(MultiviewElementTypes
						.getImageDescriptor(MultiviewElementTypes.MultipleOperandCF_3004));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createCombinedFragmentOperand8CreationTool() {
		ArrayList<IElementType> types = new ArrayList<IElementType>(2);
		types.add(MultiviewElementTypes.Operand_3010);
		types.add(MultiviewElementTypes.Operand_3009);
		NodeToolEntry entry = new NodeToolEntry(
				Messages.CombinedFragmentOperand8CreationTool_title,
				Messages.CombinedFragmentOperand8CreationTool_desc,
				types);
		entry.setId("createCombinedFragmentOperand8CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(MultiviewElementTypes
						.getImageDescriptor(MultiviewElementTypes.Operand_3010));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createStatecondition9CreationTool() {
		NodeToolEntry entry = new NodeToolEntry(
				Messages.Statecondition9CreationTool_title,
				Messages.Statecondition9CreationTool_desc,
				Collections
						.singletonList(MultiviewElementTypes.StateCondition_3008));
		entry.setId("createStatecondition9CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(MultiviewElementTypes
						.getImageDescriptor(MultiviewElementTypes.StateCondition_3008));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createComplexstate10CreationTool() {
		NodeToolEntry entry = new NodeToolEntry(
				Messages.Complexstate10CreationTool_title,
				Messages.Complexstate10CreationTool_desc,
				Collections.singletonList(MultiviewElementTypes.State_3012));
		entry.setId("createComplexstate10CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(MultiviewElementTypes
						.getImageDescriptor(MultiviewElementTypes.State_3012));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private static class NodeToolEntry extends ToolEntry {

		/**
		 * @generated
		 */
		private final List<IElementType> elementTypes;

		/**
		 * @generated
		 */
		private NodeToolEntry(String title, String description,
				List<IElementType> elementTypes) {
			super(title, description, null, null);
			this.elementTypes = elementTypes;
		}

		/**
		 * @generated
		 */
		@SuppressWarnings("rawtypes")
		public Tool createTool() {
			Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}
	}

	/**
	 * @generated
	 */
	private static class LinkToolEntry extends ToolEntry {

		/**
		 * @generated
		 */
		private final List<IElementType> relationshipTypes;

		/**
		 * @generated
		 */
		private LinkToolEntry(String title, String description,
				List<IElementType> relationshipTypes) {
			super(title, description, null, null);
			this.relationshipTypes = relationshipTypes;
		}

		/**
		 * @generated
		 */
		@SuppressWarnings("rawtypes")
		public Tool createTool() {
			Tool tool = new UnspecifiedTypeConnectionTool(relationshipTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}
	}
}
