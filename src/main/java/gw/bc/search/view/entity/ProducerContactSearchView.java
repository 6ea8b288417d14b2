/*
 * Declares an empty interface that only extends ProducerContactSearchViewStubI and carries the
 * PublishInGosu annotation.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.ProducerContactSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerContactSearchView extends ProducerContactSearchViewStubI {
}
