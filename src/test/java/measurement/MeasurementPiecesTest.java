/*
 * Plain JUnit checks, with no Android runner, for two helpers: a growable float list and a UTF-8
 * checker. The list is filled with 12 values, then one is removed to show later values shift down
 * a place. The checker must accept valid text with two-, three- and four-byte sequences, and
 * reject an overlong form, an encoded surrogate and a sequence cut off at the end.
 */
package measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class MeasurementPiecesTest {

    @Test
    public void floatListAddsPastItsFirstCapacityAndRemoves() {
        FloatArrayList list = new FloatArrayList();
        for (int i = 0; i < 12; i++) {
            // Stores 0, 0.5, 1, and so on up to 5.5: the value at index i is i / 2.
            list.addFloat(i / 2f);
        }
        assertEquals(12, list.size());
        // remove returns the removed value, 0.5 at index 1.
        assertEquals(0.5f, list.remove(1));
        assertEquals(11, list.size());
        assertEquals(1f, list.get(1));
        // After the removal, index 10 holds what was at index 11: 11 / 2 = 5.5.
        assertEquals(5.5f, list.get(10));
    }

    @Test
    public void utf8CheckAcceptsGoodBytesAndRejectsBadOnes() {
        // An empty anonymous subclass is enough to create an instance whose isWellFormed can be
        // called.
        Utf8Validator validator = new Utf8Validator() { };
        byte[] good = "héllo € 😀".getBytes(StandardCharsets.UTF_8);
        assertTrue(validator.isWellFormed(good, 0, good.length));
        // C0 80 is a two-byte encoding of a one-byte character, which UTF-8 forbids as overlong.
        byte[] overlong = {'a', (byte) 0xC0, (byte) 0x80};
        assertFalse(validator.isWellFormed(overlong, 0, overlong.length));
        // ED A0 80 would encode a UTF-16 surrogate, which UTF-8 does not allow.
        byte[] surrogate = {(byte) 0xED, (byte) 0xA0, (byte) 0x80};
        assertFalse(validator.isWellFormed(surrogate, 0, surrogate.length));
        // Dropping the last byte cuts the final four-byte emoji short, leaving an incomplete
        // sequence at the end.
        byte[] cutOff = Arrays.copyOf(good, good.length - 1);
        assertFalse(validator.isWellFormed(cutOff, 0, cutOff.length));
    }
}
