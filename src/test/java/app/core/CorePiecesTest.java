/*
 * Tests three core helpers: ObjectArrayList's insert, growth, removal and frozen shared empty
 * list; SeparatorSplitIterator splitting text at dots or at regex matches; and ProtoConverter
 * turning a keyset into its info, with the primary id and each key's fields in order.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.firebase_auth_api.KeyData;
import com.google.android.gms.internal.firebase_auth_api.t3_2;
import com.google.android.gms.internal.firebase_auth_api.u3_2;
import com.google.android.gms.internal.firebase_auth_api.w3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;

public class CorePiecesTest {

    @Test
    public void objectListAddsGrowsRemovesAndTheSharedEmptyOneIsFrozen() {
        // The list starts with a one-slot backing array and size 0, so the third add has to grow
        // the array.
        ObjectArrayList list = new ObjectArrayList(new Object[1], 0);
        list.add("b");
        list.add(0, "a");
        list.add("c");
        assertEquals(Arrays.asList("a", "b", "c"), list);
        assertEquals("b", list.remove(1));
        assertEquals(Arrays.asList("a", "c"), list);
        // Inserting at index 5 when the size is 2 is out of range, and the shared EMPTY list
        // refuses any add.
        assertThrows(IndexOutOfBoundsException.class, () -> list.add(5, "x"));
        assertThrows(UnsupportedOperationException.class, () -> ObjectArrayList.EMPTY.add("x"));
    }

    @Test
    public void splitsAtDotsKeepingEmptyPiecesAndAtRegexMatches() {
        TextSplitter splitter = new TextSplitter(null);
        // With 0 and no matcher, the text is cut at each dot. "a.b..c." keeps the empty piece
        // between the two dots and the one after the last dot.
        assertEquals(Arrays.asList("a", "b", "", "c", ""),
                pieces(new SeparatorSplitIterator(splitter, "a.b..c.", 0, null)));
        String text = "x, y,z";
        // With 1 and a regex matcher, each comma plus the spaces after it is a separator, so "x,
        // y,z" gives x, y and z without spaces.
        assertEquals(Arrays.asList("x", "y", "z"), pieces(new SeparatorSplitIterator(splitter, text, 1,
                new RegexMatcher(Pattern.compile(",\\s*").matcher(text)))));
    }

    private static List<Object> pieces(Iterator<?> iterator) {
        List<Object> out = new ArrayList<>();
        iterator.forEachRemaining(out::add);
        return out;
    }

    @Test
    public void keysetInfoKeepsThePrimaryIdAndEachKeyInOrder() {
        u3_2 keyset = new u3_2(42, Arrays.asList(
                new t3_2(new KeyData("type.googleapis.com/google.crypto.tink.AesGcmKey"), 1, 1, 42),
                new t3_2(new KeyData("type.googleapis.com/google.crypto.tink.HmacKey"), 2, 3, 7)));
        // The second key's arguments 2, 3 and 7 come back as status, output prefix and key id,
        // which fixes their order.
        w3_2 info = ProtoConverter.convert(keyset);
        assertEquals(42, info.primaryKeyId);
        assertEquals(2, info.keyInfo.size());
        assertEquals("type.googleapis.com/google.crypto.tink.AesGcmKey", info.keyInfo.get(0).typeUrl);
        assertEquals(42, info.keyInfo.get(0).keyId);
        assertEquals("type.googleapis.com/google.crypto.tink.HmacKey", info.keyInfo.get(1).typeUrl);
        assertEquals(2, info.keyInfo.get(1).status);
        assertEquals(3, info.keyInfo.get(1).outputPrefix);
        assertEquals(7, info.keyInfo.get(1).keyId);
    }
}
