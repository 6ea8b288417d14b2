/*
 * Merges the generated internal stub with the public search entity, adding nothing.
 */
package com.elnovio.bc.domain.search.impl;

public interface NegWriteoffSearchCritInternal extends com.elnovio.bc.domain.search.gen.NegWriteoffSearchCritInternalStubI, gw.bc.search.entity.NegWriteoffSearchCrit
{
}
