/*
 * Joins the generated FullPayDscWorkItem stub with BCWorkItem, so one Gosu-published type carries
 * both.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.FullPayDscWorkItemStubI;
import com.elnovio.bc.system.batchprocessing.BCWorkItem;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface FullPayDscWorkItem extends FullPayDscWorkItemStubI, BCWorkItem
{
}
