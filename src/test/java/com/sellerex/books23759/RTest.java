/*
 * Reflects over every nested class of R, requiring each field's id to have top byte 0x7f, each
 * class to use one type byte no other class uses, and no id to repeat.
 */
package com.sellerex.books23759;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Checks the rule that the resource identifiers rest on: 0xPPTTEEEE.
 */
public class RTest {
	@Test
	public void idsCarryPackageAndOneTypeByteEachAndAreUnique() throws IllegalAccessException {
		Set<Integer> types = new HashSet<>();
		Set<Integer> ids = new HashSet<>();
		for (Class<?> kind : R.class.getDeclaredClasses()) {
			Integer type = null;
			for (Field field : kind.getDeclaredFields()) {
				int id = field.getInt(null);
				String name = kind.getSimpleName() + "." + field.getName();
				// For 0x7f030001 this gives type byte 0x03, while the unsigned shift below gives
				// 0x7f.
				int typeByte = (id >> 16) & 0xff;
				assertEquals(name, 0x7f, id >>> 24);
				// The first field of each class fixes the type byte that its other fields must
				// match.
				if (type == null) {
					type = typeByte;
					assertTrue(name + " shares its type byte", types.add(type));
				}
				assertEquals(name, (int) type, typeByte);
				assertTrue(name + " repeats an id", ids.add(id));
			}
		}
		// Classes with no fields add no type, so exactly eight classes must have fields.
		assertEquals(8, types.size());
	}
}
