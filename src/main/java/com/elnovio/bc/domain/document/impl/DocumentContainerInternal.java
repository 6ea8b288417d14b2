/*
 * Joins the generated internal stub contract with the public DocumentContainer type into one
 * interface that adds no members of its own.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentContainerInternalStubI;

import gw.bc.document.entity.DocumentContainer;

public interface DocumentContainerInternal
  extends DocumentContainerInternalStubI, DocumentContainer 
{
}
