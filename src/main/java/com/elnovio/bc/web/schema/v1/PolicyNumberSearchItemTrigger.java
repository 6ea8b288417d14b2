/*
 * Upgrade step that turns a PolicyNumberSearchItem into a generic SearchItem whose behavior is
 * written as Gosu expressions. The search finds policies by number and a result opens the matching
 * policy period. On failure it falls back to the Policies page and copies the typed text into the
 * search criteria.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.current.SearchItemNode;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class PolicyNumberSearchItemTrigger implements PCFUpgradeTrigger {

  public void upgrade(PLXMLNode node) {
    if (node instanceof PolicyNumberSearchItemNode) {
      node.setElementName("SearchItem");
      // An existing id is kept, and only a node without one gets the fixed id
      // "PolicyNumberSearchItemNode".
      if (node.getAttributeValue(PolicyNumberSearchItemNode.ID) == null) {
        node.setAttributeValue(SearchItemNode.ID, "PolicyNumberSearchItemNode");
      }
      // These five values are set unconditionally, replacing any the node already had.
      node.setAttributeValue(SearchItemNode.SEARCH, "gw.search.PolicySearchCriteria.searchPoliciesByNumber(searchText)");
      node.setAttributeValue(SearchItemNode.ON_RESULT, "PolicyDetailForward.go(web.search.SearchPopupUtil.getTargetPolicyPeriod(result as PolicySearchView))");
      // Policies and PolicyDetailForward are location names declared in BCConstructors.
      node.setAttributeValue(SearchItemNode.ON_FAILURE, "Policies.go()");
      node.setAttributeValue(SearchItemNode.AFTER_FAILURE, "(searchCriteria as PolicySearchCriteria).policyNumber = searchText");
      node.setAttributeValue(SearchItemNode.VALIDATION_ERROR, "displaykey.Java.TabBar.Policy.PolicyNumberSearch.Error(searchText)");
    }
  }

}
