/*
 * Declares an empty interface extending InvoiceSearchViewStubI, annotated PublishInGosu, adding no
 * members.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.InvoiceSearchViewStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface InvoiceSearchView extends InvoiceSearchViewStubI {
}
