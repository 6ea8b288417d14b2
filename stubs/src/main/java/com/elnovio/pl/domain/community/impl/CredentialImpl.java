/* Stand-in for the host platform: the bean class of user credentials; its fields live in the bean. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.community.entity.Credential;

public class CredentialImpl extends AbstractEditableRetireableBeanProxy implements Credential {
}
