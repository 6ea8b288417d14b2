/*
 * Concrete document extension class whose entire behavior comes from its generated stub.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentCoreExtStub;

public class DocumentCoreExtImpl extends DocumentCoreExtStub 
{
}
