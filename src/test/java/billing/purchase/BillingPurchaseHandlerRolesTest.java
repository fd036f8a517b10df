/*
 * Exercises unrelated roles of BillingPurchaseHandler: it opens paired UDP channels, parses a
 * comma-separated first line from a stream, applies a ValueSupplier, supplies a fallback channel
 * factory and gives a preference summary. Each role is checked on its own, including its failure
 * when given the wrong argument type.
 */
package billing.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.play_billing.ValueSupplier;

import datasource.SourceInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rtp.TransferChannelFactory;
import rtp.UdpChannel;

@RunWith(RobolectricTestRunner.class)
public class BillingPurchaseHandlerRolesTest {
    private final BillingPurchaseHandler handler = new BillingPurchaseHandler();

    @Test
    public void openChannelPairsNeighbouringLoopbackPorts() throws IOException {
        UdpChannel channel = (UdpChannel) handler.openChannel(0);
        try {
            // The channel takes an even local port, and its paired channel takes the next, odd
            // port.
            assertEquals(0, channel.localPort() % 2);
            assertEquals(channel.localPort() + 1, channel.pairedChannel.localPort());
        } finally {
            channel.close();
        }
        // Closing the channel also closes its pair, whose local port then reads as -1.
        assertEquals(-1, channel.pairedChannel.localPort());
    }

    @Test
    public void parseReadsFirstLine() throws IOException {
        SourceInputStream stream = new SourceInputStream(
                new ByteArrayInputStream("a, b ,c\nsecond".getBytes(StandardCharsets.UTF_8)));
        // Only the first line is read; it is split on commas and each item is trimmed, so "second"
        // never appears. An empty stream with a null Uri gives an empty list.
        assertEquals(List.of("a", "b", "c"), handler.parse(Uri.parse("http://127.0.0.1/x"), stream));
        assertEquals(List.of(), handler.parse(null, new SourceInputStream(new ByteArrayInputStream(new byte[0]))));
    }

    @Test
    public void applyAndFallbackFactory() {
        assertEquals("value", handler.apply((ValueSupplier) () -> "value"));
        // apply casts its argument to ValueSupplier and returns the supplied value, so a plain
        // String throws ClassCastException.
        assertThrows(ClassCastException.class, () -> handler.apply("value"));
        assertTrue(handler.fallbackFactory() instanceof TransferChannelFactory);
    }

    @Test
    public void summaryIsNotSet() {
        ListPreference preference = new ListPreference();
        // The preference's context field is set directly, and a plain Preference is rejected with
        // ClassCastException.
        preference.context = RuntimeEnvironment.getApplication();
        assertEquals("Not set", handler.provideSummary(preference).toString());
        assertThrows(ClassCastException.class, () -> handler.provideSummary(new Preference()));
    }
}
