/*
 * Merges the generated internal stub contract with the extension's public methods interface,
 * declaring nothing further.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentCoreExtInternalMethodsStubI;

public interface DocumentCoreExtInternalMethods
  extends DocumentCoreExtInternalMethodsStubI, DocumentCoreExtMethods 
{
}
