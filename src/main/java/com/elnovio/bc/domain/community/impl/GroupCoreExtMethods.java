/*
 * Empty interface extending its stub interface, which GroupCoreExtInternalMethods builds on.
 */
package com.elnovio.bc.domain.community.impl;

public interface GroupCoreExtMethods extends com.elnovio.bc.domain.community.gen.GroupCoreExtMethodsStubI {

}
