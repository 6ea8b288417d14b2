/*
 * Concrete user contact extension class; all behavior comes from UserContactCoreExtStub.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.UserContactCoreExtStub;

public class UserContactCoreExtImpl extends UserContactCoreExtStub {

}
