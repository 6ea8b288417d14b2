/*
 * Declares an empty interface that only extends AgencyMoneyReceivedSearchViewStubI and carries the
 * PublishInGosu annotation.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.AgencyMoneyReceivedSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgencyMoneyReceivedSearchView extends AgencyMoneyReceivedSearchViewStubI {
}
