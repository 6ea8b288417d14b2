/*
 * Combines the extension's internal methods, the shared document internals and the public entity
 * type, adding no members.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.pl.domain.document.impl.DocumentInternal;

import gw.bc.document.entity.DocumentCoreExt;

public interface DocumentCoreExtInternal
  extends DocumentCoreExtInternalMethods, DocumentInternal, DocumentCoreExt
{
}
