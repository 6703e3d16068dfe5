/*
 * Tests for the multiview EMF model. The first test builds a state machine, a class that owns it
 * and a sequence view whose lifeline points at that class. It saves them as XMI to a temporary
 * file, reloads them into a second resource set and checks that each cross-reference and its
 * opposite lead to the loaded objects. The second test checks that message order comes from the
 * order of send and receive events on the lifelines, not from the order of the view's message
 * list. The helpers create an element, attach it to its container and return it.
 */
package org.privetec.multiview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.Arrays;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Test;

public class MultiviewModelTest {
    private static final MultiviewFactory F = MultiviewFactory.eINSTANCE;

    private static State state(final Region region, final String name) {
        final State state = F.createState();
        state.setName(name);
        region.getStates().add(state);
        return state;
    }

    /**
     * Appends a send event to the sender's elements and a receive event to the receiver's, so each
     * lifeline keeps creation order until a test moves events. The body may be null.
     */
    private static Message message(final SequenceView view, final Lifeline from, final Lifeline to, final Symbol body) {
        final SendEvent send = F.createSendEvent();
        final ReceiveEvent receive = F.createReceiveEvent();
        from.getElements().add(send);
        to.getElements().add(receive);
        final Message message = F.createMessage();
        message.setSender(send);
        message.setReceiver(receive);
        message.setBody(body);
        view.getMessages().add(message);
        return message;
    }

    private static Lifeline lifeline(final SequenceView view, final String name) {
        final Lifeline lifeline = F.createLifeline();
        lifeline.setName(name);
        view.getLifelines().add(lifeline);
        return lifeline;
    }

    @Test
    public void bothViewsSurviveSaveAndLoad() throws Exception {
        final MultiviewModel model = F.createMultiviewModel();
        model.setClassview(F.createClassView());
        model.setStateview(F.createStateView());
        model.setSequenceview(F.createSequenceView());
        final Symbol ping = F.createSymbol();
        ping.setName("ping");
        model.getStateview().getAlphabet().add(ping);
        final Region machine = F.createRegion();
        machine.setName("server");
        model.getStateview().getStatemachines().add(machine);
        final State idle = state(machine, "idle");
        final State busy = state(machine, "busy");
        final Transition initial = F.createTransition();
        machine.setInitialTransition(initial);
        initial.setTarget(idle);
        final Transition go = F.createTransition();
        idle.getOutgoing().add(go);
        go.setTarget(busy);
        go.setTrigger(ping);
        go.getEffects().add(ping);
        final org.privetec.multiview.Class server = F.createClass();
        server.setStatemachine(machine);
        model.getClassview().getClasses().add(server);
        final Lifeline a = lifeline(model.getSequenceview(), "a");
        final Lifeline b = lifeline(model.getSequenceview(), "b");
        b.setClass(server);
        // Message from a to b carrying ping; the final assertion expects toString to read "a ping
        // b", that is sender name, body name, receiver name.
        message(model.getSequenceview(), a, b, ping);

        final File file = File.createTempFile("model", ".mvml");
        file.deleteOnExit();
        final ResourceSet saveSet = new ResourceSetImpl();
        saveSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("mvml", new XMIResourceFactoryImpl());
        final Resource saved = saveSet.createResource(URI.createFileURI(file.getAbsolutePath()));
        saved.getContents().add(model);
        saved.save(null);

        // A fresh resource set shares no loaded resource with the saving one, so every object
        // below comes from the file. The extension must be registered again because the registry
        // belongs to each set.
        final ResourceSet loadSet = new ResourceSetImpl();
        loadSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("mvml", new XMIResourceFactoryImpl());
        final MultiviewModel loaded = (MultiviewModel) loadSet.getResource(URI.createFileURI(file.getAbsolutePath()), true)
                .getContents().get(0);
        final Region region = loaded.getStateview().getStatemachines().get(0);
        final State loadedIdle = region.getStates().get(0);
        final Transition loadedGo = loadedIdle.getOutgoing().get(0);
        // assertSame checks identity: source and incoming are never set directly above, so these
        // asserts expect them to be derived from outgoing and target after loading.
        assertSame(loadedIdle, region.getInitialTransition().getTarget());
        assertSame(loadedIdle, loadedGo.getSource());
        assertSame(region.getStates().get(1), loadedGo.getTarget());
        assertEquals(Arrays.asList(loadedGo), region.getStates().get(1).getIncoming());
        final Symbol loadedPing = loaded.getStateview().getAlphabet().get(0);
        assertSame(loadedPing, loadedGo.getTrigger());
        assertEquals(Arrays.asList(loadedPing), loadedGo.getEffects());
        final Lifeline loadedB = loaded.getSequenceview().getLifelines().get(1);
        assertSame(region, loadedB.getClass_().getStatemachine());
        final Message loadedMessage = loaded.getSequenceview().getMessages().get(0);
        // The send event is the first element of lifeline a; its message is expected to point back
        // to the loaded message.
        assertSame(loadedMessage, ((SendEvent) loaded.getSequenceview().getLifelines().get(0).getElements().get(0)).getMessage());
        assertSame(loadedB, loadedMessage.getReceiver().getLifeline());
        assertSame(loadedPing, loadedMessage.getBody());
        assertEquals("a ping b", loadedMessage.toString());
    }

    @Test
    public void messagesAreOrderedByTheLifelinesNotByContainment() {
        final SequenceView view = F.createSequenceView();
        final Lifeline a = lifeline(view, "a");
        final Lifeline b = lifeline(view, "b");
        final Lifeline c = lifeline(view, "c");
        // c answers b only after b heard from a, though the answer is contained first.
        final Message answer = message(view, c, a, null);
        final Message second = message(view, b, c, null);
        final Message first = message(view, a, b, null);
        // EList.move(new, old) brings index 1 to 0. Result: a = [send first, receive answer], b =
        // [receive first, send second], c = [receive second, send answer]. Chaining these gives
        // first, second, answer, although containment holds answer, second, first.
        c.getElements().move(0, 1);
        a.getElements().move(0, 1);
        b.getElements().move(0, 1);
        // A non-event element at the head of b must not change the order.
        b.getElements().add(0, F.createStateCondition());
        assertEquals(Arrays.asList(first, second, answer), view.getOrderedMessages());
        // Positions are 1-based, so the third message has position 3.
        assertEquals(3, answer.getPosition());
        assertSame(second, first.getNext());
        assertSame(second, answer.getPrevious());

        // A message whose events lie on no lifeline comes last.
        final Message stray = F.createMessage();
        // Inserted at containment index 0 and given no events, yet the message is expected at the
        // end of the order.
        view.getMessages().add(0, stray);
        assertEquals(Arrays.asList(first, second, answer, stray), view.getOrderedMessages());
    }
}
