/*
 * Declares an empty interface that only extends PolicyPeriodContactSearchViewStubI and carries the
 * PublishInGosu annotation.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.PolicyPeriodContactSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PolicyPeriodContactSearchView extends PolicyPeriodContactSearchViewStubI {
}
