/*
 * Stand-in for the GMF notation model: Maven Central has only 1.0 (2007), without Shape, which the
 * code tests for and diagram files must hold.
 */
package org.eclipse.gmf.runtime.notation;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * The notation EPackage and its factory. The objects keep their features in EMF's dynamic settings
 * (their static class is EModelElement or EObject), so containment, the edges' opposites and the
 * unsettable element work as in generated code.
 */
class NotationPackageImpl extends EPackageImpl implements NotationPackage {
	private EClass view, node, shape, decorationNode, basicCompartment, edge, connector, diagram,
			layoutConstraint, location, size, bounds;

	private NotationPackageImpl() {
		super(eNS_URI, new NotationFactoryImpl());
	}

	static NotationPackage init() {
		if (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof NotationPackage)
			return (NotationPackage) EPackage.Registry.INSTANCE.get(eNS_URI);
		NotationPackageImpl p = new NotationPackageImpl();
		p.setName("notation");
		p.setNsPrefix("notation");
		p.setNsURI(eNS_URI);
		EcorePackage ecore = EcorePackage.eINSTANCE;
		p.view = p.eClass(0, View.class, true, ecore.getEModelElement());
		p.node = p.eClass(1, Node.class, false, p.view);
		// Shape has no features of its own in this stub, while the real notation Shape also
		// carries the shape styles, such as fill, line and font.
		p.shape = p.eClass(2, Shape.class, false, p.node);
		p.decorationNode = p.eClass(3, DecorationNode.class, false, p.node);
		p.basicCompartment = p.eClass(4, BasicCompartment.class, false, p.decorationNode);
		// Edges in this stub have only a source and a target, while the real notation Edge also
		// holds bendpoints and source and target anchors.
		p.edge = p.eClass(5, Edge.class, false, p.view);
		p.connector = p.eClass(6, Connector.class, false, p.edge);
		p.diagram = p.eClass(7, Diagram.class, false, p.view);
		p.layoutConstraint = p.eClass(8, LayoutConstraint.class, true);
		p.location = p.eClass(9, Location.class, false, p.layoutConstraint);
		p.size = p.eClass(10, Size.class, false, p.layoutConstraint);
		p.bounds = p.eClass(11, Bounds.class, false, p.location, p.size);
		p.attribute(p.view, "type", ecore.getEString(), null);
		p.reference(p.view, "element", ecore.getEObject(), false, false).setUnsettable(true);
		// Children form a single containment list in this stub, so insertChild just appends to it;
		// the real View splits its children into a persisted and a transient list.
		p.reference(p.view, "children", p.view, true, true);
		p.attribute(p.view, "visible", ecore.getEBoolean(), "true");
		EReference sourceEdges = p.reference(p.view, "sourceEdges", p.edge, true, false);
		EReference targetEdges = p.reference(p.view, "targetEdges", p.edge, true, false);
		p.reference(p.node, "layoutConstraint", p.layoutConstraint, false, true);
		opposites(p.reference(p.edge, "source", p.view, false, false), sourceEdges);
		opposites(p.reference(p.edge, "target", p.view, false, false), targetEdges);
		p.attribute(p.diagram, "name", ecore.getEString(), null);
		// The diagram's edges are also one containment list in this stub, where the real Diagram
		// splits them into persisted and transient edges.
		p.reference(p.diagram, "edges", p.edge, true, true);
		p.attribute(p.location, "x", ecore.getEInt(), "0");
		p.attribute(p.location, "y", ecore.getEInt(), "0");
		p.attribute(p.size, "width", ecore.getEInt(), "-1");
		p.attribute(p.size, "height", ecore.getEInt(), "-1");
		p.createResource(eNS_URI);
		p.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, p);
		return p;
	}

	private EClass eClass(int id, Class<?> type, boolean isAbstract, EClass... superTypes) {
		EClass c = createEClass(id);
		initEClass(c, type, type.getSimpleName(), isAbstract, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		for (EClass superType : superTypes)
			c.getESuperTypes().add(superType);
		return c;
	}

	private void attribute(EClass owner, String name, EClassifier type, String defaultValue) {
		EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
		a.setName(name);
		a.setEType(type);
		a.setDefaultValueLiteral(defaultValue);
		owner.getEStructuralFeatures().add(a);
	}

	private EReference reference(EClass owner, String name, EClass type, boolean many, boolean containment) {
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setUpperBound(many ? -1 : 1);
		r.setContainment(containment);
		owner.getEStructuralFeatures().add(r);
		return r;
	}

	/** Makes the edge's end and the view's edge list opposites; the view's list is not saved. */
	private static void opposites(EReference end, EReference edges) {
		end.setEOpposite(edges);
		edges.setEOpposite(end);
		edges.setTransient(true);
	}

	static class NotationFactoryImpl extends EFactoryImpl implements NotationFactory {
		@Override
		public EObject create(EClass eClass) {
			MinimalEObjectImpl o;
			switch (eClass.getClassifierID()) {
			case 1: o = new NodeImpl(); break;
			case 2: o = new ShapeImpl(); break;
			case 3: o = new DecorationNodeImpl(); break;
			case 4: o = new BasicCompartmentImpl(); break;
			case 5: o = new EdgeImpl(); break;
			case 6: o = new ConnectorImpl(); break;
			case 7: o = new DiagramImpl(); break;
			case 9: o = new LocationImpl(); break;
			case 10: o = new SizeImpl(); break;
			case 11: o = new BoundsImpl(); break;
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
			}
			o.eSetClass(eClass);
			return o;
		}

		private NotationPackageImpl p() {
			return (NotationPackageImpl) getEPackage();
		}

		public Shape createShape() {
			return (Shape) create(p().shape);
		}

		public DecorationNode createDecorationNode() {
			return (DecorationNode) create(p().decorationNode);
		}

		public BasicCompartment createBasicCompartment() {
			return (BasicCompartment) create(p().basicCompartment);
		}

		public Connector createConnector() {
			return (Connector) create(p().connector);
		}

		public Diagram createDiagram() {
			return (Diagram) create(p().diagram);
		}

		public Bounds createBounds() {
			return (Bounds) create(p().bounds);
		}
	}

	@SuppressWarnings("unchecked")
	static class ViewImpl extends EModelElementImpl implements View {
		Object get(String feature) {
			return eGet(eClass().getEStructuralFeature(feature));
		}

		void set(String feature, Object value) {
			eSet(eClass().getEStructuralFeature(feature), value);
		}

		public String getType() {
			return (String) get("type");
		}

		public void setType(String value) {
			set("type", value);
		}

		public EObject getElement() {
			if (isSetElement())
				return (EObject) get("element");
			return eContainer() instanceof View ? ((View) eContainer()).getElement() : null;
		}

		public void setElement(EObject value) {
			set("element", value);
		}

		public boolean isSetElement() {
			return eIsSet(eClass().getEStructuralFeature("element"));
		}

		public EList<View> getChildren() {
			return (EList<View>) get("children");
		}

		public EList<View> getVisibleChildren() {
			EList<View> visible = new BasicEList<View>();
			for (View child : getChildren())
				if (child.isVisible())
					visible.add(child);
			return visible;
		}

		public void insertChild(View child) {
			getChildren().add(child);
		}

		public boolean isVisible() {
			return (Boolean) get("visible");
		}

		public EList<Edge> getSourceEdges() {
			return (EList<Edge>) get("sourceEdges");
		}

		public EList<Edge> getTargetEdges() {
			return (EList<Edge>) get("targetEdges");
		}

		public Diagram getDiagram() {
			EObject o = this;
			while (o != null && !(o instanceof Diagram))
				o = o.eContainer();
			return (Diagram) o;
		}
	}

	static class NodeImpl extends ViewImpl implements Node {
		public LayoutConstraint getLayoutConstraint() {
			return (LayoutConstraint) get("layoutConstraint");
		}

		public void setLayoutConstraint(LayoutConstraint value) {
			set("layoutConstraint", value);
		}
	}

	static class ShapeImpl extends NodeImpl implements Shape {
	}

	static class DecorationNodeImpl extends NodeImpl implements DecorationNode {
	}

	static class BasicCompartmentImpl extends DecorationNodeImpl implements BasicCompartment {
	}

	static class EdgeImpl extends ViewImpl implements Edge {
		public View getSource() {
			return (View) get("source");
		}

		public void setSource(View value) {
			set("source", value);
		}

		public View getTarget() {
			return (View) get("target");
		}

		public void setTarget(View value) {
			set("target", value);
		}
	}

	static class ConnectorImpl extends EdgeImpl implements Connector {
	}

	@SuppressWarnings("unchecked")
	static class DiagramImpl extends ViewImpl implements Diagram {
		public EList<Edge> getEdges() {
			return (EList<Edge>) get("edges");
		}

		public void insertEdge(Edge edge) {
			getEdges().add(edge);
		}
	}

	/** A layout constraint; its int features are read by name. */
	static class ConstraintImpl extends MinimalEObjectImpl.Container implements LayoutConstraint {
		int get(String feature) {
			return (Integer) eGet(eClass().getEStructuralFeature(feature));
		}
	}

	static class LocationImpl extends ConstraintImpl implements Location {
		public int getX() {
			return get("x");
		}

		public int getY() {
			return get("y");
		}

		public void setX(int value) {
			eSet(eClass().getEStructuralFeature("x"), value);
		}

		public void setY(int value) {
			eSet(eClass().getEStructuralFeature("y"), value);
		}

	}

	static class SizeImpl extends ConstraintImpl implements Size {
		public int getWidth() {
			return get("width");
		}

		public int getHeight() {
			return get("height");
		}

	}

	static class BoundsImpl extends LocationImpl implements Bounds {
		public int getWidth() {
			return get("width");
		}

		public int getHeight() {
			return get("height");
		}

	}
}
