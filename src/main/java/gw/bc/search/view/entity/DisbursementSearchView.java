/*
 * Declares an empty interface that only extends DisbursementSearchViewStubI and carries the
 * PublishInGosu annotation.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.DisbursementSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DisbursementSearchView extends DisbursementSearchViewStubI {
}
