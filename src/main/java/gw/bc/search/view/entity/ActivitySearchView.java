/*
 * Declares an empty interface extending ActivitySearchViewStubI, annotated PublishInGosu, adding
 * no members.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.ActivitySearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ActivitySearchView extends ActivitySearchViewStubI {
}
