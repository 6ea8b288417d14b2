/*
 * Publishes the generated LegacyCollateralWorkItem stub to Gosu, adding no members.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.LegacyCollateralWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LegacyCollateralWorkItem extends LegacyCollateralWorkItemStubI
{
}
