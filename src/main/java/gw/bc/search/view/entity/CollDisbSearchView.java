/*
 * Declares an empty interface extending CollDisbSearchViewStubI, annotated PublishInGosu, adding
 * no members.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.CollDisbSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CollDisbSearchView extends CollDisbSearchViewStubI {
}
