/*
 * Empty class that adds nothing to UserCoreExtStub, so all behaviour comes from the stub.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.UserCoreExtStub;

public class UserCoreExtImpl extends UserCoreExtStub {

}
