/*
 * Declares an empty interface that only extends AccountContactSearchViewStubI and carries the
 * PublishInGosu annotation.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.AccountContactSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountContactSearchView extends AccountContactSearchViewStubI {
}
