/*
 * Unites the result extension's internal methods, the shared search result internals and the
 * public result entity in one interface.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.pl.domain.document.impl.DocumentSearchResultInternal;

import gw.bc.document.entity.DocumentSearchResultCoreExt;

public interface DocumentSearchResultCoreExtInternal
  extends DocumentSearchResultCoreExtInternalMethods, DocumentSearchResultInternal,
          DocumentSearchResultCoreExt
{
}
