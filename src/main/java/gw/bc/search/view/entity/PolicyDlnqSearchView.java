/*
 * Declares an empty interface extending PolicyDlnqSearchViewStubI, annotated PublishInGosu, adding
 * no members.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.PolicyDlnqSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PolicyDlnqSearchView extends PolicyDlnqSearchViewStubI {
}
