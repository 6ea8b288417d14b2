/*
 * Concrete search result class whose behavior comes entirely from its generated stub.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentSearchResultCoreExtStub;

public class DocumentSearchResultCoreExtImpl
  extends DocumentSearchResultCoreExtStub
{
}
