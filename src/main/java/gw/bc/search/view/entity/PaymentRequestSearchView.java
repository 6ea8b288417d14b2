/*
 * Declares an empty interface that only extends PaymentRequestSearchViewStubI and carries the
 * PublishInGosu annotation.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.PaymentRequestSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PaymentRequestSearchView extends PaymentRequestSearchViewStubI {
}
