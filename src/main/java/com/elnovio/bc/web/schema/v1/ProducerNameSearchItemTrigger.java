/*
 * Upgrade step that turns a ProducerNameSearchItem into a generic SearchItem whose behavior is
 * written as Gosu expressions. The search finds producers by name and a result opens the
 * producer's detail page. On failure it falls back to the Producers page and copies the typed text
 * into the criteria's name.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.current.SearchItemNode;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class ProducerNameSearchItemTrigger implements PCFUpgradeTrigger {

  public void upgrade(PLXMLNode node) {
    if (node instanceof ProducerNameSearchItemNode) {
      node.setElementName("SearchItem");
      // An existing id is kept, and only a node without one gets the fixed id
      // "ProducerNameSearchItemNode".
      if (node.getAttributeValue(ProducerNameSearchItemNode.ID) == null) {
        node.setAttributeValue(SearchItemNode.ID, "ProducerNameSearchItemNode");
      }
      // These five values are set unconditionally, replacing any the node already had.
      node.setAttributeValue(SearchItemNode.SEARCH, "gw.search.ProducerSearchCriteria.searchProducersByName(searchText)");
      node.setAttributeValue(SearchItemNode.ON_RESULT, "ProducerDetailForward.go(web.search.SearchPopupUtil.getProducer(result as ProducerSearchView))");
      // Producers and ProducerDetailForward are location names declared in BCConstructors.
      node.setAttributeValue(SearchItemNode.ON_FAILURE, "Producers.go()");
      node.setAttributeValue(SearchItemNode.AFTER_FAILURE, "(searchCriteria as ProducerSearchCriteria).name = searchText");
      node.setAttributeValue(SearchItemNode.VALIDATION_ERROR, "displaykey.Java.TabBar.Producer.ProducerNameSearch.Error(searchText)");
    }
  }

}
