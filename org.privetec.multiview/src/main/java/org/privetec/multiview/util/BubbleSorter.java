package org.privetec.multiview.util;

import java.util.Comparator;

import org.eclipse.emf.common.util.EList;

/**
 * Sorts an EList in place with bubble sort; it is stable, so elements that compare equal keep
 * their order. Elements are moved, never set twice, so lists that refuse duplicates sort too.
 */
public class BubbleSorter {

    public static <T> void sort(final EList<T> list, final Comparator<? super T> comparator) {
        for (int end = list.size() - 1; end > 0; end--) {
            for (int i = 0; i < end; i++) {
                if (comparator.compare(list.get(i), list.get(i + 1)) > 0) {
                    // EList.move(newPosition, oldPosition) brings element i+1 to i, swapping the
                    // pair; a tie never swaps, which keeps the sort stable.
                    list.move(i, i + 1);
                }
            }
        }
    }

}
