/*
 * Deprecated interface publishing the generated account info stub to Gosu unchanged.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.AccountInfoStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
@Deprecated
public interface AccountInfo extends AccountInfoStubI
{
}
