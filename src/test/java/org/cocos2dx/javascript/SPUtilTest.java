/*
 * Checks that setTate only stages the portrait flag: isTate and getVer stay false and 0 until save
 * makes them true and 100, and reset returns both to their starting values.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {

    @Test
    public void stagesSavesAndResetsThePortraitFlag() {
        SPUtil sp = SPUtil.getInstance(RuntimeEnvironment.getApplication());
        sp.setTate(true);
        assertFalse(sp.isTate());
        assertEquals(0, sp.getVer());

        sp.save();
        assertTrue(sp.isTate());
        assertEquals(100, sp.getVer());

        sp.reset();
        assertFalse(sp.isTate());
        assertEquals(0, sp.getVer());
    }
}
