package org.privetec.multiview.util;

import java.util.Comparator;

import org.privetec.multiview.Message;

/**
 * Orders messages by their 1-based position in the ordered messages of their own sequence view,
 * so messages of different versions interleave by position.
 */
public class MessageComparator implements Comparator<Message> {

    @Override
    public int compare(final Message message1, final Message message2) {
        // Equal positions give 0, so a stable sort keeps their list order.
        return Integer.compare(message1.getPosition(), message2.getPosition());
    }

}
