/*
 * Renders a lifeline's diagram label as its name, a colon separator and the name of its class,
 * leaving the class part empty when no class is set; any other element gets the inherited
 * message-format rendering.
 */
package org.privetec.multiview.diagram.parsers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.privetec.multiview.Lifeline;

public class LifelineNameParser extends MessageFormatParser {
	
	public LifelineNameParser(EAttribute[] features) {
		super(features);
	}
	
	public LifelineNameParser(EAttribute[] features, EAttribute[] editableFeatures) {
		super(features, editableFeatures);
	}

	public String getPrintString(IAdaptable element, int flags) {
		StringBuffer output = new StringBuffer();

		if (element instanceof EObjectAdapter) {
			EObject obj = (EObject) ((EObjectAdapter) element).getRealObject();
			
			if (obj instanceof Lifeline) {
				Lifeline lifeline = ((Lifeline) obj);
				String name = lifeline.getName();
				org.privetec.multiview.Class clazz = lifeline.getClass_();
				
				// For a lifeline named a whose class is C the label reads "a : C"; with no class
				// it reads "a : ".
				output.append(name);
				output.append(" : ");
				if(clazz!=null){
					output.append(clazz.getName());
				}
				
				if (output.length() > 0)
					return output.toString();
			}

		}
		// Elements that are not adapters wrapping a lifeline fall back to the inherited
		// formatting.
		return super.getPrintString(element, flags);

	}

}
