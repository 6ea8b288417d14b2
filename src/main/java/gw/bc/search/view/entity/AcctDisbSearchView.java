/*
 * Declares an empty interface extending AcctDisbSearchViewStubI, annotated PublishInGosu, adding
 * no members.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.AcctDisbSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AcctDisbSearchView extends AcctDisbSearchViewStubI {
}
