/*
 * Checks that setting an IntProperty with a boxed Integer ends up in the int setter that the
 * subclass defines.
 */
package com.avast.android.wfinder.proto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class IntPropertyTest {

    @Test
    public void setWithAnIntegerReachesThePrimitiveSetter() {
        final int[] target = new int[1];
        IntProperty<int[]> property = new IntProperty<int[]>("first") {
            public void set(int[] object, int value) {
                object[0] = value;
            }

            @Override
            public Integer get(int[] object) {
                return object[0];
            }
        };

        // An Integer rather than an int selects any object-taking set overload first, because Java
        // prefers overloads that need no unboxing.
        property.set(target, Integer.valueOf(7));

        assertEquals(7, target[0]);
    }
}
