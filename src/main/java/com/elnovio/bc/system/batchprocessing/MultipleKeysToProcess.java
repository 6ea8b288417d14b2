package com.elnovio.bc.system.batchprocessing;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * KeysToProcess implementation that stores a string of space-separated keys.
 * This allows a work item to reference multiple entities in a single VARCHAR field.
 * It also allows a work item to reference multiple fields generically rather than have to hardcode each field.
 */
public final class MultipleKeysToProcess implements KeysToProcess {
  
  @VisibleForTesting
  static final char SEPARATOR = ' ';
  
  private final BCWorkItem _workItem;
  private final IColumnPropertyInfo _keyColumn;
  private final IEntityType _entityType;
  private final ErrorHandler _errorHandler;

  private MultipleKeysToProcess(BCWorkItem workItem, IColumnPropertyInfo keyColumn, IEntityType entityType, ErrorHandler errorHandler) {
    _workItem = workItem;
    _keyColumn = keyColumn;
    _entityType = entityType;
    _errorHandler = errorHandler;
  }

  /**
   * Creates a KeysToProcess implementation for a given work item field that only removes successfully processed IDs, without otherwise changing order.
   */
  static public KeysToProcess withOrderedKeys(BCWorkItem workItem, IColumnPropertyInfo keyColumn, IEntityType entityType) {
    return new MultipleKeysToProcess(workItem, keyColumn, entityType, ErrorHandler.MaintainKeyOrder);
  }

  /**
   * Creates a KeysToProcess implementation for a given work item field that moves failed IDs to the end of the list.
   * Failed IDs are added to the end of the list on the work item (and succeeded IDs removed) much in the way a FIFO queue works;
   * however it additionally considers the possibility that a given ID may fail more than once.
   */
  static public KeysToProcess withUnorderedKeys(BCWorkItem workItem, IColumnPropertyInfo keyColumn, IEntityType entityType) {
    return new MultipleKeysToProcess(workItem, keyColumn, entityType, ErrorHandler.MoveKeyToBack);
  }

  @Override
  public void setKeys(Iterable<Key> keys) {
    setKeysAsStrings(keys);
  }

  @Override
  public ImmutableList<Key> getKeys() {
    ImmutableList.Builder<Key> keys = ImmutableList.builder();
    for (String id: getIDsAsStrings()) {
      // Each stored token must be a decimal long; any other text makes Long.parseLong throw
      // NumberFormatException.
      keys.add(new Key(_entityType, Long.parseLong(id)));
    }
    return keys.build();
  }

  private String[] getIDsAsStrings() {
    String joinedKeys = (String) _workItem.getFieldValue(_keyColumn);
    // A null field means no keys. StringUtils.split drops empty tokens, so repeated or leading
    // separators yield no empty IDs.
    return joinedKeys == null ? new String[0] : StringUtils.split(joinedKeys, SEPARATOR);
  }

  @Override
  public void onProcessed(Key key) {
    List<String> keys = Lists.newArrayList(getIDsAsStrings());
    // Removes only the first match, comparing against the same string form that setKeys() wrote. A
    // key that is not present leaves the list unchanged.
    keys.remove(key.toString());
    setKeysAsStrings(keys);
  }

  @Override
  public void onError(Key key) {
    _errorHandler.onError(this, key);
  }

  @Override
  public boolean canAccommodateKeyCount(int numberOfKeys) {
    if (numberOfKeys < 0) {
      return false;
    }
    // n keys need n times the longest key text plus n - 1 separators; e.g. if the longest key is L
    // characters, 3 keys need 3L + 2. Zero keys gives -1, which any character column accepts.
    int requiredLength = (numberOfKeys * (maxKeyLength() + 1)) - 1;
    IDataType dataType = DataTypes.get(_keyColumn);
    return  dataType.asPersistentDataType().isCharacterBased() && dataType.asPersistentDataType().getLength() >= requiredLength;
  }

  private int maxKeyLength() {
    // The entity type only serves to build a Key; the length comes from Long.MAX_VALUE, the
    // largest possible ID.
    return new Key(User.TYPE.get(), Long.MAX_VALUE).toString().length();
  }

  private void setKeysAsStrings(Iterable<?> keys) {
    // An empty key set is stored as an empty string rather than null; both read back as no keys.
    String joinedKeys = StringUtils.join(keys.iterator(), SEPARATOR);
    _workItem.setFieldValue(_keyColumn, joinedKeys);
  }

  private enum ErrorHandler {
    MaintainKeyOrder {
      /*
       * Leaves the key list unchanged on error.
       */
      @Override
      void onError(MultipleKeysToProcess keysToProcess, Key key) {
        //do nothing
      }
    },

    MoveKeyToBack {
      /**
       * A key that fails is removed from the list and re-added to the back.
       * Without this, a failing key at the front of the list would be retried first every time the work item is restarted,
       * keeping the keys after it from being reached.
       */
      @Override
      void onError(MultipleKeysToProcess keysToProcess, Key key) {
        List<String> keys = Lists.newArrayList(keysToProcess.getIDsAsStrings());
        // A key that is no longer on the work item is not added back, so onError never introduces
        // new keys.
        if (keys.remove(key.toString())) {
          // the key was found on the work item; add the failed key to the end as well
          keys.add(key.toString());
        }
        keysToProcess.setKeysAsStrings(keys);
      }
    };

    abstract void onError(MultipleKeysToProcess keysToProcess, Key key);
  }
}
