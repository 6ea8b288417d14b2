/*
 * Concrete note entity class; all behaviour comes from its stub base.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteCoreExtStub;

public class NoteCoreExtImpl extends NoteCoreExtStub
{
  public NoteCoreExtImpl() {
  }
}
