/*
 * Declares an empty interface that only extends DirectSuspPmntItemSearchViewStubI and carries the
 * PublishInGosu annotation.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.DirectSuspPmntItemSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DirectSuspPmntItemSearchView extends DirectSuspPmntItemSearchViewStubI {
}
