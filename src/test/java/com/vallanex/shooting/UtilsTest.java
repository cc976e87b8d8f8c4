/*
 * Checks Utils.getstring, which maps the game's English labels to Chinese text, replaces k and K
 * with 千, and returns text it has no mapping for unchanged. Also checks Utils.is_hide, which
 * returns true for exactly five panel names.
 */
package com.vallanex.shooting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The text and the panel names that the game asks for. */
public class UtilsTest {

    @Test
    public void labelsGetTheirChineseText() {
        assertEquals("爆头", Utils.getstring("Head Shot"));
        // A known label can map to an empty string, which differs from the unchanged text returned
        // for an unknown label.
        assertEquals("", Utils.getstring("Privacy Policy"));
    }

    @Test
    public void someLabelsMatchWhereverTheyStand() {
        assertEquals("画质", Utils.getstring("Graphics Quality"));
        assertEquals("你的金币不足", Utils.getstring("Sorry! You Have InSufficient Coins"));
        assertEquals("请去玩游戏获取金币", Utils.getstring("Play Game to earn"));
        assertEquals("射速", Utils.getstring("Firring Rate"));
    }

    @Test
    public void thousandsEndingInKGetChineseForEveryK() {
        // Each k or K becomes 千 whether it stands alone or follows a number: "k 5k " gives "千 5千
        // ".
        assertEquals("千 5千 ", Utils.getstring("k 5k "));
        assertEquals("10千", Utils.getstring("10K"));
    }

    @Test
    public void otherTextStaysAsItIs() {
        assertEquals("Mission", Utils.getstring("Mission"));
    }

    @Test
    public void onlyTheFivePanelsAreHidden() {
        for (String panel : new String[]{"parentGamePaused", "parentLevel Comlete", "parentLevel Failed", "parentTime Up Dlg", "Credits"}){
            assertTrue(panel, Utils.is_hide(panel));
        }
        // Matching is exact and case-sensitive, so a lowercase name, a trailing space or a
        // corrected spelling is not hidden.
        assertFalse(Utils.is_hide("credits"));
        assertFalse(Utils.is_hide("parentGamePaused "));
        assertFalse(Utils.is_hide("parentLevel Complete"));
    }
}
