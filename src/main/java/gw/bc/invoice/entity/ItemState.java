/*
 * Extends the item state stub with sync, which takes another ItemState.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.ItemStateStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ItemState extends ItemStateStubI {
  public void sync(ItemState aOtherState);
}
