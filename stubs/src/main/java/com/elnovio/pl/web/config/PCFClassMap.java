/* Stand-in for the host platform: maps page-configuration element names to the node classes that stand for them
 * (the platform's current-schema elements); an application's map may add its own. */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.schema.current.SearchItemNode;
import com.elnovio.pl.web.schema.current.TreeViewNode;
import com.elnovio.pl.web.schema.current.VariableNode;

import gw.xml.parser2.PLXMLNode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PCFClassMap {
  private final Map<String, Class<? extends PLXMLNode>> _classes = new ConcurrentHashMap<String, Class<? extends PLXMLNode>>();

  public PCFClassMap() {
    put("SearchItem", SearchItemNode.class);
    put("TreeView", TreeViewNode.class);
    put("Variable", VariableNode.class);
  }

  protected void put(String elementName, Class<? extends PLXMLNode> nodeClass) {
    _classes.put(elementName, nodeClass);
  }
}
