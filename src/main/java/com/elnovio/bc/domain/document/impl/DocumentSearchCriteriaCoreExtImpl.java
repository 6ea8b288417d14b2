/*
 * Concrete search criteria class whose whole behavior comes from its generated stub.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentSearchCriteriaCoreExtStub;

public class DocumentSearchCriteriaCoreExtImpl
  extends DocumentSearchCriteriaCoreExtStub
{
}
