/*
 * Adds to the generated method contract a single accessor that returns the container a document is
 * linked to.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentCoreExtMethodsStubI;

import gw.bc.document.entity.DocumentContainer;

public interface DocumentCoreExtMethods
  extends DocumentCoreExtMethodsStubI 
{
    DocumentContainer getDocumentContainer();

}
