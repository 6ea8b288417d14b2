/* Stand-in for the host platform: the upgrade of page-configuration files written in the v1 schema. A file is read
 * into a tree of nodes (each element becomes an instance of the schema's node class of that element name: the
 * PLXMLNode subclasses in the package of the script and of this class), then the ordered triggers run one after the
 * other, each offered every element of the tree, parents before children. */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.commons.metadata.runtime.ClasspathScanner;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class UpgradeScript {

  /** The triggers in the order they run; the platform has none of its own, and the list may be added to. */
  public List<PCFUpgradeTrigger> getOrderedTriggers() {
    return new ArrayList<PCFUpgradeTrigger>();
  }

  public void upgrade(PLXMLNode root) {
    for (PCFUpgradeTrigger trigger : getOrderedTriggers()) {
      apply(trigger, root);
    }
  }

  /** Reads and upgrades one file; the upgraded tree is written back with toXML(). */
  public PLXMLNode upgrade(InputStream pcfFile) throws Exception {
    Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pcfFile).getDocumentElement();
    PLXMLNode root = read(element, findNodeClasses());
    upgrade(root);
    return root;
  }

  private static void apply(PCFUpgradeTrigger trigger, PLXMLNode node) {
    trigger.upgrade(node);
    for (PLXMLNode child : new ArrayList<PLXMLNode>(node.getChildren())) {
      if (child.getParent() == node) {
        apply(trigger, child);
      }
    }
  }

  private static PLXMLNode read(Element element, Map<String, Class<? extends PLXMLNode>> nodeClasses) throws Exception {
    Class<? extends PLXMLNode> nodeClass = nodeClasses.get(element.getTagName());
    PLXMLNode node = nodeClass != null ? nodeClass.getConstructor().newInstance() : new PLXMLNode(element.getTagName());
    node.setElementName(element.getTagName());
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++) {
      node.setAttributeValue(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
    }
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child instanceof Element) {
        node.addChild(read((Element) child, nodeClasses));
      }
    }
    return node;
  }

  /** Element name to node class, for the node classes of the script's and this class's packages. */
  private Map<String, Class<? extends PLXMLNode>> findNodeClasses() throws Exception {
    Map<String, Class<? extends PLXMLNode>> classes = new HashMap<String, Class<? extends PLXMLNode>>();
    for (String pkg : new String[] {UpgradeScript.class.getPackageName(), getClass().getPackageName()}) {
      for (String name : pkg.isEmpty() ? new ArrayList<String>() : classNames(pkg)) {
        Class<?> c = Class.forName(name, true, getClass().getClassLoader());
        if (PLXMLNode.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()) && Modifier.isPublic(c.getModifiers())) {
          Class<? extends PLXMLNode> nodeClass = c.asSubclass(PLXMLNode.class);
          classes.put(nodeClass.getConstructor().newInstance().getDefaultElementName(), nodeClass);
        }
      }
    }
    return classes;
  }

  /** The top-level classes directly in the package. */
  private static List<String> classNames(String pkg) {
    List<String> names = new ArrayList<String>();
    for (String name : ClasspathScanner.classNames()) {
      if (name.startsWith(pkg + ".") && name.indexOf('.', pkg.length() + 1) < 0) {
        names.add(name);
      }
    }
    return names;
  }
}
