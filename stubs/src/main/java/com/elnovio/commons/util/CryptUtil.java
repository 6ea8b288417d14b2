/* Stand-in for the host platform: one-way hashing of passwords (SHA-256, as hex digits). */
package com.elnovio.commons.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptUtil {
  private static final CryptUtil SHARED = new CryptUtil();

  public static CryptUtil getSharedInstance() {
    return SHARED;
  }

  public char[] hashPassword(char[] password) {
    try {
      ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(password));
      MessageDigest sha = MessageDigest.getInstance("SHA-256");
      sha.update(bytes);
      byte[] digest = sha.digest();
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString().toCharArray();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
