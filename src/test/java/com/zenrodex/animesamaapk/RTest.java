/*
 * Checks that every constant in R's nested classes has top byte 0x7f, one type byte per class that
 * no other class shares, and no repeated id.
 */
package com.zenrodex.animesamaapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowAndroidPackageTypeEntryRule() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer classType = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        // Bits 16–23, so 0x7f030001 gives 0x03.
        int typeByte = (id >> 16) & 0xff;
        assertEquals(name, 0x7f, id >>> 24);
        // The first field sets the class's type byte, and a failed add means another class already
        // took it.
        if (classType == null) {
          classType = typeByte;
          assertTrue(name + " shares a type byte", typeBytes.add(typeByte));
        }
        assertEquals(name, (int) classType, typeByte);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
    // Classes with no fields add nothing here.
    assertEquals(10, typeBytes.size());
  }
}
