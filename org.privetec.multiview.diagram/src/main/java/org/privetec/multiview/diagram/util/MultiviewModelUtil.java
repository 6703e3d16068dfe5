package org.privetec.multiview.diagram.util;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.privetec.multiview.ClassView;
import org.privetec.multiview.CombinedFragment;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.LifelineElement;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultipleOperandCF;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.NamedElement;
import org.privetec.multiview.OneOperandCF;
import org.privetec.multiview.Operand;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.Region;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.State;
import org.privetec.multiview.StateCondition;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Symbol;

/**
 * Structural equality helpers for multiview model elements. Most comparisons go down to name
 * equality, so getName() must be non-null on the first argument.
 */
public class MultiviewModelUtil {
	
	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(Lifeline obj1, Lifeline obj2, boolean checkElements) {
		// The classes must both be null or both be equal by name. When exactly one is null the
		// lifelines count as different.
		org.privetec.multiview.Class class1 = obj1.getClass_();
		org.privetec.multiview.Class class2 = obj2.getClass_();
		
		// classes
		if (class1 != null && class2 != null) {
			if (!equals(class1, class2))
				return false;
		} else {
			if (class1 != class2)
				return false;
		}
		
		// elements
		if (checkElements && !equals(obj1.getElements(), obj2.getElements()))
			return false;
		
		// Finally compares the lifeline names through the NamedElement overload.
		return equals(obj1, obj2);
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(List<LifelineElement> obj1, List<LifelineElement> obj2) {
		// Elements are compared pairwise in list order without an index check, so [a, b] and [b,
		// a] are unequal even when they hold the same elements.
		if (obj1.size() != obj2.size())
			return false;
		
		ListIterator<LifelineElement> obj1It = obj1.listIterator();
		ListIterator<LifelineElement> obj2It = obj2.listIterator();
		
		while (obj1It.hasNext() && obj2It.hasNext()) {
			if (!equals(obj1It.next(),obj2It.next(), false))
				return false;
		} 

		return true;
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(LifelineElement obj1, LifelineElement obj2, boolean checkIndex) {
		// Both elements must have the same runtime class. Any other subclass of equal type is
		// treated as equal without comparing fields.
		if (!obj1.getClass().equals(obj2.getClass()))
			return false;
		if (obj1 instanceof SendEvent)
			return equals((SendEvent) obj1, (SendEvent) obj2, checkIndex);
		if (obj1 instanceof ReceiveEvent)
			return equals((ReceiveEvent) obj1, (ReceiveEvent) obj2, checkIndex);
		if (obj1 instanceof StateCondition)
			return equals((StateCondition) obj1, (StateCondition) obj2, checkIndex);
		return true;
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(SendEvent obj1, SendEvent obj2, boolean checkIndex) {
		// lifeline index check
		if (checkIndex && obj1.getLifeline().getElements().indexOf(obj1) != obj2.getLifeline().getElements().indexOf(obj2))
			return false;
		
		// message
		Message msg1 = obj1.getMessage();
		// Messages are compared by body only (checkEvents false), which avoids recursing back into
		// the events.
		Message msg2 = obj2.getMessage();
		// Both messages must be null or both equal, the same null rule used for the class above.
		if (msg1 != null && msg2 != null) {
			if (!equals(msg1, msg2, false, false))
				return false;
		} else {
			if (msg1 != msg2)
				return false;
		}
		
		// Also requires equal names.
		return equals(obj1, obj2);
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(ReceiveEvent obj1, ReceiveEvent obj2, boolean checkIndex) {
		// lifeline index check
		if (checkIndex) {
			// The index is the position within each element's own lifeline, for example the 3rd
			// element on both lifelines gives 2 == 2. This requires getLifeline() to be non-null.
			if (obj1.getLifeline().getElements().indexOf(obj1) != obj2.getLifeline().getElements().indexOf(obj2))
				return false;
			else
				checkIndex = false;
		}
			
		
		// message
		Message msg1 = obj1.getMessage();
		// Message comparison skips the events here as well, so it cannot cycle back to this
		// receiver.
		Message msg2 = obj2.getMessage();
		if (msg1 != null && msg2 != null) {
			if (!equals(msg1, msg2, false, false))
				return false;
		} else {
			if (msg1 != msg2)
				return false;
		}
		
		return equals(obj1, obj2);
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(StateCondition obj1, StateCondition obj2, boolean checkIndex) {
		// lifeline index check
		if (checkIndex) {
			if (obj1.getLifeline().getElements().indexOf(obj1) != obj2.getLifeline().getElements().indexOf(obj2))
				return false;
			else
				checkIndex = false;
		}
			
		// Only the states are compared, by name. The condition's own name is not checked, unlike
		// the send and receive events.
		return equals(obj1.getState(), obj2.getState());
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(Message obj1, Message obj2, boolean checkEvents, boolean checkEventPosition) {
		// With checkEvents set, each event is compared field by field, and by lifeline position
		// when checkEventPosition is set. Inside the event comparison the message is compared
		// again with checkEvents false.
		if (checkEvents) {
			// receiver
			ReceiveEvent rEvent1 = obj1.getReceiver();
			ReceiveEvent rEvent2 = obj2.getReceiver();
			if (rEvent1 != null && rEvent2 != null) {
				if (!equals(rEvent1, rEvent2, checkEventPosition))
					return false;
			} else {
				if (rEvent1 != rEvent2)
					return false;
			}
			
			// sender
			SendEvent sEvent1 = obj1.getSender();
			SendEvent sEvent2 = obj2.getSender();
			if (sEvent1 != null && sEvent2 != null) {
				if (!equals(sEvent1, sEvent2, checkEventPosition))
					return false;
			} else {
				if (sEvent1 != sEvent2)
					return false;
			}
		}
		
		// body
		Symbol symbol1 = obj1.getBody();
		Symbol symbol2 = obj2.getBody();
		if (symbol1 != null && symbol2 != null) {
			if (!equals(symbol1, symbol2))
				return false;
		} else {
			if (symbol1 != symbol2)
				return false;
		}
		
		// With checkEvents false, two messages with equal bodies are equal even if their senders
		// and receivers differ.
		return true;
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(Symbol obj1, Symbol obj2) {
		return equals((NamedElement) obj1, (NamedElement) obj2);
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(MultiviewModel obj1, MultiviewModel obj2) {
		return equals((NamedElement) obj1, (NamedElement) obj2);
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(ClassView obj1, ClassView obj2) {
		return equals((NamedElement) obj1, (NamedElement) obj2);
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(StateView obj1, StateView obj2) {
		return equals((NamedElement) obj1, (NamedElement) obj2);
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(SequenceView obj1, SequenceView obj2) {
		return equals((NamedElement) obj1, (NamedElement) obj2);
	}

	/**
	 * Compares two objects by equality. 
	 * 
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean equals(NamedElement obj1, NamedElement obj2) {
		// Throws NullPointerException when obj1 has no name. A null name on obj2 gives false.
		return obj1.getName().equals(obj2.getName());
	}
		
	/**
	 * Finds equal class in a class view. Returns null if it not found.
	 *   
	 * @param classview
	 * @param class_
	 * @return
	 */
	public static org.privetec.multiview.Class findEqualClass(ClassView classview,
			org.privetec.multiview.Class class_) {
		org.privetec.multiview.Class foundClass = null;
		// This returns the first class whose name matches, by way of equals(NamedElement,
		// NamedElement), since no Class-specific overload exists.
		ListIterator<org.privetec.multiview.Class> classIt = classview.getClasses().listIterator();
		while (classIt.hasNext()) {
			org.privetec.multiview.Class currentClass = classIt.next();
			if (equals(currentClass, class_)) {
				foundClass = currentClass;
				break;
			}
		}
		return foundClass;
	}
	
	/**
	 * Finds equal symbol in a state view. Returns null if it not found.
	 * 
	 * @param stateview
	 * @param symbol
	 * @return
	 */
	public static Symbol findEqualSymbol(StateView stateview, Symbol symbol) {
		Symbol foundSymbol = null;
		// Returns the first match in alphabet order; duplicate names after it are never returned.
		ListIterator<Symbol> symbolIt = stateview.getAlphabet().listIterator();
		while (symbolIt.hasNext()) {
			Symbol currentSymbol = symbolIt.next();
			if (equals(currentSymbol, symbol)) {
				foundSymbol = currentSymbol;
				break;
			}
		}
		return foundSymbol;
	}

	/**
	 * Finds equal symbol in a list of symbols. Returns null if it not found.
	 * 
	 * @param alphabet
	 * @param symbol
	 * @return
	 */
	public static Symbol findEqualSymbol(List<Symbol> alphabet, Symbol symbol) {
		Symbol foundSymbol = null;
		ListIterator<Symbol> symbolIt = alphabet.listIterator();
		while (symbolIt.hasNext()) {
			Symbol currentSymbol = symbolIt.next();
			if (equals(currentSymbol, symbol)) {
				foundSymbol = currentSymbol;
				break;
			}
		}
		return foundSymbol;
	}

	/**
	 * Finds an equal state in a state view. Returns null if it not found.
	 * 
	 * @param stateview
	 * @param state
	 * @return
	 */
	public static State findEqualState(StateView stateview, State state) {
		State foundState = null;
		ListIterator<Region> regionIt = stateview.getStatemachines().listIterator();
		while (regionIt.hasNext()) {
			// Regions are searched in order, and the first match in any region ends the search.
			foundState = findEqualState(regionIt.next(), state);
			if (foundState != null)
				break;
		}
		
		return foundState;
	}

	/**
	 * Finds an equal state in a region. Returns null if it not found.
	 * 
	 * @param region
	 * @param state
	 * @return
	 */
	public static State findEqualState(Region region, State state) {
		State foundState = null;
		ListIterator<State> stateIt = region.getStates().listIterator();
		while (stateIt.hasNext()) {
			State tmpState = stateIt.next();
			// The state itself is checked before its subregion, so an outer state wins over a
			// nested state of the same name.
			if (equals(tmpState, state)) {
				foundState = tmpState;
				break;
			} 
			// States without a subregion are leaves.
			if (tmpState.getSubregion() == null)
				continue;
			foundState = findEqualState(tmpState.getSubregion(), state);
			if (foundState != null)
				break;
		}
		return foundState;
	}

	/**
	 * Finds an equal lifeline in a sequence view. Returns null if it not found.
	 * 
	 * @param seqView
	 * @param lifeline
	 * @param checkElements
	 * @return
	 */
	public static Lifeline findEqualLifeline(SequenceView seqView, Lifeline lifeline, boolean checkElements) {
		Lifeline foundLifeline = null;
		ListIterator<Lifeline> lifelineIt = seqView.getLifelines().listIterator();
		while (lifelineIt.hasNext()) {
			Lifeline tmpLifeline = lifelineIt.next();
			if (equals(tmpLifeline, lifeline, checkElements)) {
				foundLifeline = tmpLifeline;
				break;
			}
		}
		
		return foundLifeline;
	}


	/**
	 * Returns the top level operands which cover an equal lifeline element.
	 * 
	 * @param seqView
	 * @param element
	 * @return
	 */
	public static List<Operand> findContainingOperands(SequenceView seqView, LifelineElement element) {
		// Only the operands of top-level fragments in seqView.getFragments() are examined, not
		// fragments nested inside operands.
		List<Operand> operandList = new ArrayList<Operand>();
		ListIterator<CombinedFragment> fragmentIt = seqView.getFragments().listIterator();
		while (fragmentIt.hasNext()) {
			CombinedFragment fragment = fragmentIt.next();
			
			if (fragment instanceof OneOperandCF) {
				Operand tmpOperand = ((OneOperandCF) fragment).getOperand();
				// Null operands are skipped. A OneOperandCF contributes at most one operand.
				if (tmpOperand != null && contains(tmpOperand, element))
					operandList.add(tmpOperand);
				continue;
			} 
			
			// Each matching operand of a multi-operand fragment is added, so one element can yield
			// several operands.
			if (fragment instanceof MultipleOperandCF) {
				ListIterator<Operand> operandsIt = ((MultipleOperandCF) fragment).getOperands().listIterator();
				while (operandsIt.hasNext()) {
					Operand tmpOperand = operandsIt.next();
					if (tmpOperand != null && contains(tmpOperand, element))
						operandList.add(tmpOperand);
				}
			}
		}
		return operandList;
	}

	/**
	 * Checks whether a lifeline element is contained in operand.
	 * 
	 * @param operand
	 * @param element
	 * @return
	 */
	public static boolean contains(Operand operand, LifelineElement element) {
		ListIterator<LifelineElement> elementIt = operand.getCovers().listIterator();
		while (elementIt.hasNext()) {
			// Matching is by structure including the lifeline position, not by identity. An equal
			// element on another model therefore counts as covered.
			if (equals(elementIt.next(), element, true))
				return true;
		}
		return false;
	}
}
