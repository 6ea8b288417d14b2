/*
 * Declares an empty interface that only extends DirectBillMoneyReceivedSearchViewStubI and carries
 * the PublishInGosu annotation.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.DirectBillMoneyReceivedSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DirectBillMoneyReceivedSearchView extends DirectBillMoneyReceivedSearchViewStubI {
}
