/*
 * Declares an empty interface that only extends OutgoingProducerPmntSearchViewStubI and carries
 * the PublishInGosu annotation.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.OutgoingProducerPmntSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface OutgoingProducerPmntSearchView extends OutgoingProducerPmntSearchViewStubI {
}
