/*
 * Declares an empty interface extending SuspDisbSearchViewStubI, annotated PublishInGosu, adding
 * no members.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.SuspDisbSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface SuspDisbSearchView extends SuspDisbSearchViewStubI {
}
