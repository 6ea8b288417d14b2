/*
 * Joins the generated internal stub contract with the public note extension methods.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteCoreExtInternalMethodsStubI;

public interface NoteCoreExtInternalMethods extends NoteCoreExtInternalMethodsStubI, NoteCoreExtMethods {
}
