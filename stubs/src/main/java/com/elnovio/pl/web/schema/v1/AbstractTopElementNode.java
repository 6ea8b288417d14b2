/* Stand-in for the host platform: the element kinds that may be the top element of a page-configuration file. */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.PLXMLNode;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public interface AbstractTopElementNode {
  Set<Class<? extends PLXMLNode>> ALL_TOP_ELEMENTS = new CopyOnWriteArraySet<Class<? extends PLXMLNode>>();
}
