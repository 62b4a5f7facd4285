package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.hex;

import com.cyvebex.wrjtrainingexamination.JobTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The card writer's frames: the inverted-XOR checksum over the length byte 1 gives, and the card code. */
public class CheckUtilsTest extends JobTestBase {

    @Test
    public void checksumIsTheInvertedXorOfTheBytesBeforeIt() {
        assertEquals("AA 03 56", CheckUtils.calculateChecksum("AA 03 00"));
        // The reader's own read-mode command, built from its first seven bytes.
        assertEquals("03 08 C1 20 03 01 00 17", CheckUtils.calculateChecksum("03 08 C1 20 03 01 00"));
    }

    @Test
    public void writeFrameCarriesTheCodeAndEndsInItsChecksum() {
        String code = CheckUtils.formatUUID();
        assertTrue(code, code.matches("([0-9A-F]{2} ){15}[0-9A-F]{2}"));
        assertNotEquals(code, CheckUtils.formatUUID());

        String frame = CheckUtils.calculateChecksum("01 17 A4 20 01 01 " + code);
        assertEquals(23 * 3 - 1, frame.length());
        assertTrue(frame.startsWith("01 17 A4 20 01 01 " + code + " "));
        int xor = 0;
        for (String b : frame.split(" ")) {
            xor ^= Integer.parseInt(b, 16);
        }
        assertEquals(0xFF, xor);
    }
}
