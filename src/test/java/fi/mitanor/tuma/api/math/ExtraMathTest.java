/*
 * Checks the rounding helpers for both double and float. A value exactly halfway between steps
 * rounds toward positive infinity: 1.25 gives 1.5 but -1.25 gives -1.0, and 1.26 rounds to 1.3 in
 * tenths.
 */
package fi.mitanor.tuma.api.math;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ExtraMathTest {

    @Test
    void roundsToHalvesQuartersAndTenthsWithHalvesGoingUp() {
        assertEquals(1.5, ExtraMath.roundToHalf(1.25));
        assertEquals(-1.0, ExtraMath.roundToHalf(-1.25));
        assertEquals(1.5f, ExtraMath.roundToHalf(1.3f));
        assertEquals(2.25, ExtraMath.roundToQuarter(2.3));
        assertEquals(0.75f, ExtraMath.roundToQuarter(0.7f));
        assertEquals(1.3, ExtraMath.roundToTenths(1.26));
        assertEquals(-0.2f, ExtraMath.roundToTenths(-0.24f));
    }
}
