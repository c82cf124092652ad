/*
 * Tests two self-contained units. DebouncedClickListener's two-second guard is driven by advancing
 * the main looper's clock. The d.a_2 version value is checked for packing, printing, equality,
 * ordering and range checks.
 */
package com.example.animalringtones;

import android.view.View;

import app.clicks.DebouncedClickListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlainJobsTest extends AppTestBase {

    @Test
    public void debouncedClickDropsASecondClickWithinTwoSeconds() {
        // An array so the anonymous listener can increment the count.
        int[] clicks = {0};
        DebouncedClickListener listener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                clicks[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        listener.onClick(view);
        // 1500 ms is under two seconds, so this click is dropped.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        listener.onClick(view);
        assertEquals(1, clicks[0]);
        // 2001 ms after the dropped click (3501 ms after the counted one) passes the guard.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2001));
        listener.onClick(view);
        assertEquals(2, clicks[0]);
    }

    @Test
    public void versionPacksComparesAndPrints() {
        d.a_2 current = d.a_2.CURRENT_VERSION;
        // 66581 = 1·65536 + 4·256 + 21, one byte per part.
        assertEquals(66581, current.code);
        assertEquals("1.4.21", current.toString());
        assertEquals(new d.a_2(1, 4, 21), current);
        assertNotEquals(new d.a_2(1, 5, 21), current);
        assertTrue(new d.a_2(1, 5, 0).compareTo(current) > 0);
        // 0.255.255 packs to 65535, below 66581, even though its minor and patch are larger.
        assertTrue(new d.a_2(0, 255, 255).compareTo(current) < 0);
        // 256 does not fit in one byte, and negatives are refused.
        assertThrows(IllegalArgumentException.class, () -> new d.a_2(1, 256, 0));
        assertThrows(IllegalArgumentException.class, () -> new d.a_2(-1, 0, 0));
    }
}
