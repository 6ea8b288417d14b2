/*
 * Concrete address extension class; all behavior comes from AddressCoreExtStub.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.AddressCoreExtStub;

public class AddressCoreExtImpl extends AddressCoreExtStub {
}
