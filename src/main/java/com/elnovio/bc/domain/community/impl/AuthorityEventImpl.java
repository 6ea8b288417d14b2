/*
 * Empty class that ties the AuthorityEventStub base to its internal interface.
 */
package com.elnovio.bc.domain.community.impl;

public class AuthorityEventImpl
extends com.elnovio.bc.domain.community.gen.AuthorityEventStub
implements AuthorityEventInternal {

}
