/*
 * Declares an empty interface extending ProducerSearchViewStubI, annotated PublishInGosu, adding
 * no members.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.ProducerSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerSearchView extends ProducerSearchViewStubI {
}
