/*
 * Declares an empty interface extending PolicySearchViewStubI, annotated PublishInGosu, adding no
 * members.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.PolicySearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PolicySearchView extends PolicySearchViewStubI {
}
