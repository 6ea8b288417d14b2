/*
 * Declares an empty interface extending AccountSearchViewStubI, annotated PublishInGosu, adding no
 * members.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.AccountSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountSearchView extends AccountSearchViewStubI {
}
