/*
 * Supplies the modification-specific steps for building a new distribution from one being
 * modified. createDistItems copies each non-reversed dist item and each unreleased suspense item
 * of the original onto the new dist, and records the originals in sets.
 * validateDistAndSuspDistItems later requires every recorded original to be referenced, through
 * getModifiedFrom, by some item on the new dist, and throws IllegalStateException otherwise.
 * Reversed items and money-received records of the original are moved onto the new dist.
 * Validation only has teeth after createDistItems has run, since the sets start empty.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.collect.Sets;
import com.elnovio.bc.system.cache.FKLoader;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.entity.ILinkPropertyInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ModifyingDistExecutorModifyingAspect extends ExecutorModifyingAspect {

  private BaseDist _distBeingModified;
  /**
   * Each of these sets is wrapped as unmodifiable once filled. A second creation pass that finds
   * an item to add would throw UnsupportedOperationException.
   */
  private Set<BaseDistItem> _originalDistItems;
  private Set<BaseSuspDistItem> _originalSuspDistItems;

  public ModifyingDistExecutorModifyingAspect(BaseDist modifyingDist, BaseDist distBeingModified) {
    super(modifyingDist);
    _distBeingModified = distBeingModified;
    _originalDistItems = new HashSet<BaseDistItem>();
    _originalSuspDistItems = new HashSet<BaseSuspDistItem>();
  }

  @Override
  protected void createDistItems(BaseDistExecutor baseDistExecutor) {
    // Dist items are copied before suspense items, and each step fills its own originals set.
    createNewModifyingDistItemsFromOriginal();
    createNewModifyingSuspDistItemsFromOther();
  }

  protected void createNewModifyingDistItemsFromOriginal() {
    // Foreign keys for PolicyPeriod and InvoiceItem are loaded for the whole item array, once per
    // link, before the copy loop runs.
    preloadForAddNewModifyingCopyOfItem();
    for (BaseDistItem oldItem : _distBeingModified.getDistItems()) {
      // Reversed items are neither copied nor recorded, so validation does not expect a
      // counterpart for them.
      if (!oldItem.isReversed()) {
        ((BaseDistImpl) _baseDist).createModifyingItem(oldItem);
        _originalDistItems.add(oldItem);
      }
    }
    _originalDistItems = Collections.unmodifiableSet(_originalDistItems);
  }

  private void preloadForAddNewModifyingCopyOfItem() {
    final BaseDistItem[] distItems = _distBeingModified.getDistItems();
    FKLoader.load((ILinkPropertyInfo) BaseDistItem.POLICYPERIOD_PROP.get(), distItems);
    FKLoader.load((ILinkPropertyInfo) BaseDistItem.INVOICEITEM_PROP.get(), distItems);
  }

  /**
   * Creates new SuspDistItems off of the SuspDistItems that have not been released
   * on the dist being modified
   */
  public void createNewModifyingSuspDistItemsFromOther() {
    // Released suspense items are excluded here, so they are neither copied nor checked.
    for (BaseSuspDistItem baseSuspDistItem : _distBeingModified.getSuspDistItemsThatHaveNotBeenReleased()) {
      InternalMethods.asBaseSuspDistItemInternal(baseSuspDistItem).addNewModifyingCopyTo(_baseDist);
      _originalSuspDistItems.add(baseSuspDistItem);
    }
    _originalSuspDistItems = Collections.unmodifiableSet(_originalSuspDistItems);
  }

  /**
   * Moves any reversed items of the original distribution to the modifying payment
   */
  @Override
  protected void moveAnyReversedItemsFromOriginal() {
    // Both reversed ordinary items and reversed non-receivable items are re-attached to the new
    // dist's reversed collections.
    for (BaseDistItem reversedBaseDistItem : _distBeingModified.getReversedDistItems()) {
      InternalMethods.asBaseDistInternal(_baseDist).addToReversedDistItems(reversedBaseDistItem);
    }
    
    for (BaseNonReceivableDistItem reversedBaseDistItem : _distBeingModified.getReversedNonReceivableDistItems()) {
      InternalMethods.asBaseDistInternal(_baseDist).addToReversedNonReceivableDistItems(reversedBaseDistItem);
    }
  }
  
  @Override
  protected void movePreviousMoniesToPayment() {
    for (BaseMoneyReceived baseMoneyReceived : _distBeingModified.getBaseMoneyReceiveds()) {
      InternalMethods.asBaseDistInternal(_baseDist).addToBaseMoneyReceiveds(baseMoneyReceived);
    }
  }
  
  @Override
  protected void validateDistAndSuspDistItems() {
    checkModifyingDistItemsAgainstOriginals();
    checkModifyingSuspItemsAgainstOriginals();
  }

  private void checkModifyingDistItemsAgainstOriginals() {
    // The field set is copied because it is unmodifiable. Example: originals {A, B} and new items
    // modified from A and from null leave {B}, which throws.
    Set<BaseDistItem> mutableOriginalItemSet = Sets.newHashSet(_originalDistItems);
    for (BaseDistItem distItem : _baseDist.getDistItems()) {
      BaseDistItem originalItem = distItem.getModifiedFrom();
      // Items with no modifiedFrom are newly added items and match no original.
      if (originalItem != null) {
        mutableOriginalItemSet.remove(originalItem);
      }
    }

    // if any items are left in mutableOriginalItemSet,
    // that implies there are original dist items for which no corresponding items were found in new dist.
    if (!mutableOriginalItemSet.isEmpty()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseDist_ModifyingDistribution_MissingDistItems.localize(BaseDistItem.TYPE.get(), mutableOriginalItemSet));
    }
  }

  private void checkModifyingSuspItemsAgainstOriginals() {
    // This mirrors the dist item check, matching suspense items through getBaseSuspDistItems.
    HashSet<BaseSuspDistItem> mutableOriginalItemSet = Sets.newHashSet(_originalSuspDistItems);
    for (BaseSuspDistItem suspItem : _baseDist.getBaseSuspDistItems()) {
      BaseSuspDistItem originalItem = suspItem.getModifiedFrom();
      if (originalItem != null) {
        mutableOriginalItemSet.remove(originalItem);
      }
    }

    // if any items are left in mutableOriginalItemSet,
    // that implies there are original dist items for which no corresponding items were found in new suspdist.
    if (!mutableOriginalItemSet.isEmpty()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseDist_ModifyingDistribution_MissingDistItems.localize(BaseSuspDistItem.TYPE.get(), mutableOriginalItemSet));
    }
  }
}
