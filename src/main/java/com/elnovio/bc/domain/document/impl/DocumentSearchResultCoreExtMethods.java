/*
 * Result methods contract made only of the generated stub interface.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentSearchResultCoreExtMethodsStubI;

public interface DocumentSearchResultCoreExtMethods
  extends DocumentSearchResultCoreExtMethodsStubI 
{
}
