/*
 * Checks that ElfHeader reads the 16-byte ELF identification correctly, and that SectionTable
 * finds sections by name and by index.
 */
package com.google.firebase.crashlytics.buildtools.ndk.internal.elf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ElfHeaderTest {

    @Test
    public void identifiesA64BitLittleEndianLibraryAndItsDebugSections() {
        // The ELF magic comes first, then class 2 (64-bit) and data 1 (little-endian) as the ELF
        // format defines them. These are followed by version 1, OS ABI 3, and zero padding up to
        // 16 bytes.
        byte[] ident = {0x7F, 'E', 'L', 'F', 2, 1, 1, 3, 0, 0, 0, 0, 0, 0, 0, 0};
        ElfHeader header = new ElfHeader(ident);
        assertTrue(header.hasValidMagic());
        assertEquals(ElfHeader.CLASS_64, header.getClassType());
        assertEquals(ElfHeader.DATA_LSB, header.getDataEncoding());
        assertEquals(1, header.getVersion());
        assertEquals(3, header.getOsAbi());

        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0, 0, 0, 0, 0};
        // A PNG signature has a different first four bytes, so the magic check fails.
        assertFalse(new ElfHeader(png).hasValidMagic());

        SectionTable stripped = new SectionTable(Arrays.asList(new ElfSection(".text"), new ElfSection(".dynsym")));
        SectionTable withDebug = new SectionTable(Arrays.asList(new ElfSection(".text"), new ElfSection(SectionTable.DEBUG_INFO)));
        // Debug info is detected only through a section named DEBUG_INFO, so .text and .dynsym
        // alone do not count.
        assertFalse(stripped.hasDebugInfo());
        assertTrue(withDebug.hasDebugInfo());
        assertEquals(".text", withDebug.getSection(0).get().name);
        // An index past the end gives an empty Optional instead of throwing.
        assertFalse(withDebug.getSection(2).isPresent());
    }
}
