package com.pelrotia.matchmaker.hongniang.view.dialog;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The picker sheets open on the stored choice: a range "lower~upper" (with -1 for no limit) and a
 * single option are turned back into wheel rows.
 */
public class CityLocatorTest {
    private static final List<String> HEIGHTS = Arrays.asList("不限", "150", "160", "170", "180");

    @Test
    public void storedRangeSelectsBothWheels() {
        assertEquals(Arrays.asList(1, 3), CityLocator.findMatchingIndices(HEIGHTS, "150~170"));
    }

    @Test
    public void noLimitSideFallsBackToTheFirstRow() {
        assertEquals(Arrays.asList(0, 3), CityLocator.findMatchingIndices(HEIGHTS, "-1~170"));
        assertEquals(Arrays.asList(2, 0), CityLocator.findMatchingIndices(HEIGHTS, "160~-1"));
    }

    @Test
    public void singleOptionFoundOrFirstRow() {
        ArrayList<String> incomes = new ArrayList<>(Arrays.asList("5万以下", "5-10万", "10-20万"));
        assertEquals(1, CityLocator.indexOf(incomes, "5-10万"));
        assertEquals(0, CityLocator.indexOf(incomes, "100万以上"));
    }
}
