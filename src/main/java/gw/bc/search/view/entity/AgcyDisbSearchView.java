/*
 * Declares an empty interface extending AgcyDisbSearchViewStubI, annotated PublishInGosu, adding
 * no members.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.AgcyDisbSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgcyDisbSearchView extends AgcyDisbSearchViewStubI {
}
