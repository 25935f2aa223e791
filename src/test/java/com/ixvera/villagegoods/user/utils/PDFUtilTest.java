/*
 * Checks that PDFUtil.FormetFileSize picks the largest unit a size reaches, with two decimals
 * above bytes: 1536 bytes is 1536 / 1024 = 1.50KB.
 */
package com.ixvera.villagegoods.user.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PDFUtilTest {

    @Test
    public void aSizeReadsInTheLargestUnitItFills() {
        assertEquals("512B", PDFUtil.FormetFileSize(512));
        assertEquals("1.50KB", PDFUtil.FormetFileSize(1536));
        assertEquals("3.00MB", PDFUtil.FormetFileSize(3L * 1024 * 1024));
        assertEquals("2.00GB", PDFUtil.FormetFileSize(2L * 1024 * 1024 * 1024));
    }
}
